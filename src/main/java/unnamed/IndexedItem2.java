/*
 * An id-and-label item that also keeps an integer index fixed at construction.
 */
package unnamed;

public class IndexedItem2 extends IdLabelItem
{
   private final int index;

   public IndexedItem2(final long xid, final int index, final String xlabel)
   {
      super(xid, xlabel);
      this.index = index;
   }
}
