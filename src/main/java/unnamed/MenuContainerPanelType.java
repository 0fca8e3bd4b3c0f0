/*
 * Describes the menu container panel type through one shared instance: it adds a title string
 * property to the base panel properties, marks the type top level and not a collection, and
 * creates MenuContainerPanel objects. Reads and writes of string and object values arrive with a
 * numeric field id. The methods taking a MenuContainerPanel switch on that id and hand any id they
 * do not know to the base type. The overloads taking PanelTarget, PanelNode or Res only cast the
 * instance and call those versions, so any other object fails with a ClassCastException.
 */
package unnamed;

import java.util.List;

public class MenuContainerPanelType extends AbstractPanelType
{
   private MenuContainerPanelType ()
   {
      super ("menu_container_panel_item", 1923);
   }


   /**
    * Initialize properties of a new object to their default values.
    */
   @Override
   public void initDefaults ()
   {
      addProperties (AbstractPanelType.DEFAULT_PROPERTIES);
   }


   @Override
   protected void addProperties (final List properties)
   {
      super.addProperties (properties);
      // The title descriptor is added to the list after the base properties, and the type also
      // gets a not_engine attribute set to true.
      addProperty (getDescriptor (), properties);
      setAttribute ("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset ()
   {
      super.reset ();
   }


   @Override
   public Class getPanelClass ()
   {
      return MenuContainerPanel.class;
   }
   

   /**
    * Builds a panel with the constructor and is used by newModelInstance, while createModel goes
    * through createPanel and MenuContainerPanel.create instead.
    */
   public MenuContainerPanel newInstance ()
   {
      return new MenuContainerPanel ();
   }


   @Override
   public boolean isTopLevel ()
   {
      return true;
   }

   public MenuContainerPanel createPanel ()
   {
      return MenuContainerPanel.create ();
   }


   
   @Override
   public boolean isCollection ()
   {
      return false;
   }

   @Override
   public String getIconPath ()
   {
      return "device/panel/menu";
   }



   public static final MenuContainerPanelType INSTANCE = new MenuContainerPanelType ();

   private static StringProperty descriptor = null;

   public StringProperty getDescriptor ()
   {
      // Made on the first call and reused; its id 6836 is the one the switches below treat as the
      // title.
      if (descriptor == null)
         descriptor = new StringProperty ("title", 6836, MenuContainerPanelType.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (descriptor != null);
      return descriptor;
   }


   
   /**
    * For the title id the field is assigned directly rather than through setTitle; every other id
    * goes to the base type.
    */
   protected void writeStringField (final MenuContainerPanel instance, final int id, final String value)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      switch (id)
      {
         case 6836:
            instance.title = value;
            break;
         default:
            super.writeStringField (instance, id, value);
      }
   }


   /**
    * Example: id 6836 returns getTitle and 10681 returns getIdentifier; an id not listed here is
    * read by the base type.
    */
   public String readStringField (final MenuContainerPanel instance, final int id)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      String value;
      switch (id)
      {
         case 6867:
            value = instance.getSubtitle ();
            break;
         case 6836:
            value = instance.getTitle ();
            break;
         case 10543:
            value = instance.getText ();
            break;
         case 10681:
            value = instance.getIdentifier ();
            break;
         default:
            value = super.readStringField (instance, id);
      }
      return value;
   }


   /**
    * Goes through the panel's setters for subtitle, title, text and identifier, unlike
    * writeStringField, which handles only the title and writes the field directly.
    */
   public void setStringValue (final MenuContainerPanel instance, final int id, final String value)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      switch (id)
      {
         case 6867:
            instance.setSubtitle (value);
            break;
         case 6836:
            instance.setTitle (value);
            break;
         case 10543:
            instance.setText (value);
            break;
         case 10681:
            instance.setIdentifier (value);
            break;
         default:
            super.setStringValue (instance, id, value);
      }
   }

   /**
    * Only the title id is handled here, through applyTitle; every other id goes to the base type.
    */
   public void setTitleValue (final MenuContainerPanel instance, final int id, final String value)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      switch (id)
      {
         case 6836:
            instance.applyTitle (value);
            break;
         default:
            super.setTitleValue (instance, id, value);
      }
   }


   /**
    * Hands the value to setSubtitleValue, setTitleValue, setTextValue or setIdentifierValue, while
    * setObjectValue below uses the matching Parameter setters for the same four ids.
    */
   public void writeObjectField (final MenuContainerPanel instance, final int id, final ParameterValue value)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      switch (id)
      {
         case 6867:
            instance.setSubtitleValue (value);
            break;
         case 6836:
            instance.setTitleValue (value);
            break;
         case 10543:
            instance.setTextValue (value);
            break;
         case 10681:
            instance.setIdentifierValue (value);
            break;
         default:
            super.writeObjectField (instance, id, value);
      }
   }


   public void setObjectValue (final MenuContainerPanel instance, final int id, final ParameterValue value)
   {
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (instance != null);
      assert FloatCoreEnumRegistry.isCodeGenCheckValid (id != 0);
      switch (id)
      {
         case 6867:
            instance.setSubtitleParameter (value);
            break;
         case 6836:
            instance.setTitleParameter (value);
            break;
         case 10543:
            instance.setTextParameter (value);
            break;
         case 10681:
            instance.setIdentifierParameter (value);
            break;
         default:
            super.setObjectValue (instance, id, value);
      }
   }


   /**
    * Overrides for the PanelTarget signatures; because of the cast, each call binds to the
    * MenuContainerPanel overload rather than back to this method.
    */
   @Override
   public void setObjectValue (final PanelTarget instance, final int id, final ParameterValue value)
   {
      this.setObjectValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void writeObjectField (final PanelTarget instance, final int id, final ParameterValue value)
   {
      this.writeObjectField ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setTitleValue (final PanelTarget instance, final int id, final String value)
   {
      this.setTitleValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setStringValue (final PanelTarget instance, final int id, final String value)
   {
      this.setStringValue ((MenuContainerPanel) instance, id, value);
   }
   
   
   @Override
   public String readStringField (final PanelTarget instance, final int id)
   {
      return this.readStringField ((MenuContainerPanel) instance, id);
   }
   
   @Override
   protected void writeStringField (final PanelTarget instance, final int id, final String value)
   {
      this.writeStringField ((MenuContainerPanel) instance, id, value);
   }
   
   
   /**
    * The same bridging for callers holding a PanelNode.
    */
   @Override
   public void setObjectValue (final PanelNode instance, final int id, final ParameterValue value)
   {
      this.setObjectValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void writeObjectField (final PanelNode instance, final int id, final ParameterValue value)
   {
      this.writeObjectField ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setTitleValue (final PanelNode instance, final int id, final String value)
   {
      this.setTitleValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setStringValue (final PanelNode instance, final int id, final String value)
   {
      this.setStringValue ((MenuContainerPanel) instance, id, value);
   }
   
   
   @Override
   public String readStringField (final PanelNode instance, final int id)
   {
      return this.readStringField ((MenuContainerPanel) instance, id);
   }
   
   @Override
   protected void writeStringField (final PanelNode instance, final int id, final String value)
   {
      this.writeStringField ((MenuContainerPanel) instance, id, value);
   }


   
   @Override
   public com.drarovan.ramona.core.ModelObject createModel ()
   {
      return createPanel ();
   }


   /**
    * The same bridging for callers holding the core Res type.
    */
   @Override
   public void setObjectValue (final com.drarovan.ramona.core.Res instance, final int id, final ParameterValue value)
   {
      this.setObjectValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void writeObjectField (final com.drarovan.ramona.core.Res instance, final int id, final ParameterValue value)
   {
      this.writeObjectField ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setTitleValue (final com.drarovan.ramona.core.Res instance, final int id, final String value)
   {
      this.setTitleValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   public void setStringValue (final com.drarovan.ramona.core.Res instance, final int id, final String value)
   {
      this.setStringValue ((MenuContainerPanel) instance, id, value);
   }
   
   @Override
   protected void writeStringField (final com.drarovan.ramona.core.Res instance, final int id, final String value)
   {
      this.writeStringField ((MenuContainerPanel) instance, id, value);
   }
   
   
   @Override
   public String readStringField (final com.drarovan.ramona.core.Res instance, final int id)
   {
      return this.readStringField ((MenuContainerPanel) instance, id);
   }
   
   @Override
   protected com.drarovan.ramona.core.ModelObject newModelInstance ()
   {
      return newInstance ();
   }
}
