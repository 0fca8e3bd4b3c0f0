package unnamed;

/**
 * A panel item that holds a menu, as {@link MenuContainerPanelType} describes it: its title,
 * subtitle, text and identifier. A setter records the change, then stores the value and tells the
 * member's listeners; an apply only stores and tells; the listener pairs add and remove a listener
 * of the member.
 */
public class MenuContainerPanel extends PanelNode
{
   String title = "";
   String subtitle = "";
   String text = "";
   String identifier = "";

   public String getTitle ()
   {
      return this.title;
   }

   public void setTitle (final String value)
   {
      recordChange (MenuContainerPanelType.INSTANCE.findProperty (6836), this, value);
      this.title = value;
      fireValueChanged (6836);
   }

   public void applyTitle (final String value)
   {
      this.title = value;
      fireValueChanged (6836);
   }

   public void setTitleValue (final ParameterValue listener)
   {
      getValueListeners (6836).add (listener);
   }

   public void setTitleParameter (final ParameterValue listener)
   {
      getValueListeners (6836).remove (listener);
   }

   public String getSubtitle ()
   {
      return this.subtitle;
   }

   public void setSubtitle (final String value)
   {
      recordChange (MenuContainerPanelType.INSTANCE.findProperty (6867), this, value);
      this.subtitle = value;
      fireValueChanged (6867);
   }

   public void setSubtitleValue (final ParameterValue listener)
   {
      getValueListeners (6867).add (listener);
   }

   public void setSubtitleParameter (final ParameterValue listener)
   {
      getValueListeners (6867).remove (listener);
   }

   public String getText ()
   {
      return this.text;
   }

   public void setText (final String value)
   {
      recordChange (MenuContainerPanelType.INSTANCE.findProperty (10543), this, value);
      this.text = value;
      fireValueChanged (10543);
   }

   public void setTextValue (final ParameterValue listener)
   {
      getValueListeners (10543).add (listener);
   }

   public void setTextParameter (final ParameterValue listener)
   {
      getValueListeners (10543).remove (listener);
   }

   public String getIdentifier ()
   {
      return this.identifier;
   }

   public void setIdentifier (final String value)
   {
      recordChange (MenuContainerPanelType.INSTANCE.findProperty (10681), this, value);
      this.identifier = value;
      fireValueChanged (10681);
   }

   public void setIdentifierValue (final ParameterValue listener)
   {
      getValueListeners (10681).add (listener);
   }

   public void setIdentifierParameter (final ParameterValue listener)
   {
      getValueListeners (10681).remove (listener);
   }

   /**
    * A new panel with every member at its default.
    */
   public static MenuContainerPanel create ()
   {
      return new MenuContainerPanel ();
   }

   private void fireValueChanged (final int id)
   {
      for (final ParameterValue listener : getValueListeners (id))
      {
         listener.eventOccurred (this);
      }
   }
}
