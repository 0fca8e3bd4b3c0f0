package unnamed;

/**
 * A thin line between two widgets, drawn in the colour of its model.
 */
public class SeparatorWidget extends Target
{
   private TrackItemRef model;

   protected SeparatorWidget( )
   {
   }

   public static SeparatorWidget create( )
   {
      return new SeparatorWidget();
   }

   public TrackItemRef getModel( )
   {
      return model;
   }

   public void setModel( final TrackItemRef model )
   {
      this.model = model;
      repaint();
   }
}
