package unnamed;

/**
 * A widget that scrolls its content, takes drops by the given policy, and animates a scroll over
 * a time between its minimum and maximum duration.
 */
public class ScrollContainer extends Target
{
   private Target content;
   private DropPolicy dropPolicy;
   private TimeSpan minDuration;
   private TimeSpan maxDuration;

   protected ScrollContainer( )
   {
   }

   public static ScrollContainer create( final Target content, final DropPolicy dropPolicy )
   {
      final ScrollContainer container = new ScrollContainer();
      container.content = content;
      container.dropPolicy = dropPolicy;
      container.addChildWidget(content);
      return container;
   }

   public Target getContent( )
   {
      return content;
   }

   public DropPolicy getDropPolicy( )
   {
      return dropPolicy;
   }

   public TimeSpan getMinDuration( )
   {
      return minDuration;
   }

   public void setMinDuration( final TimeSpan minDuration )
   {
      this.minDuration = minDuration;
   }

   public TimeSpan getMaxDuration( )
   {
      return maxDuration;
   }

   public void setMaxDuration( final TimeSpan maxDuration )
   {
      this.maxDuration = maxDuration;
   }
}
