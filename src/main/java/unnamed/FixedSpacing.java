package unnamed;

/**
 * A spacing of a fixed length (in unscaled units), whatever the size of what it separates.
 */
public class FixedSpacing
{
   private final long length;

   public FixedSpacing( final long length )
   {
      this.length = length;
   }

   public long getLength( )
   {
      return length;
   }
}
