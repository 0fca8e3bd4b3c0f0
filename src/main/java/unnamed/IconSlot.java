package unnamed;

/**
 * A widget that shows its content with a decoration drawn over it, and the icon it shows in its
 * normal and in its pressed state.
 */
public class IconSlot extends Target
{
   private Target content;
   private Target decoration;
   private Icon icon;
   private Icon pressedIcon;

   protected IconSlot( )
   {
   }

   public static IconSlot create( final Target content, final Target decoration )
   {
      final IconSlot slot = new IconSlot();
      slot.content = content;
      slot.decoration = decoration;
      slot.addChildWidget(content);
      slot.addChildWidget(decoration);
      return slot;
   }

   public Target getContent( )
   {
      return content;
   }

   public Target getDecoration( )
   {
      return decoration;
   }

   public Icon getIcon( )
   {
      return icon;
   }

   public void setIcon( final Icon icon )
   {
      this.icon = icon;
      repaint();
   }

   public Icon getPressedIcon( )
   {
      return pressedIcon;
   }

   public void setPressedIcon( final Icon pressedIcon )
   {
      this.pressedIcon = pressedIcon;
      repaint();
   }
}
