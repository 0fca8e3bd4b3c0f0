package unnamed;

/**
 * The fixed spacing kept around the content of a cell.
 */
public class CellSpacing extends FixedSpacing
{
   public CellSpacing( final long length )
   {
      super(length);
   }
}
