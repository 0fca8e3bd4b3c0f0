/*
 * Orders search items by name ignoring case, then by their order value, then by identity hash, so
 * distinct items with equal name and order still usually get a definite order. Example: "alpha"
 * sorts before "Beta" because compareToIgnoreCase is negative, and the later steps never run.
 */
package unnamed;

import java.util.Comparator;

class ItemNameComparator implements Comparator
{

   final SearchSourceBrowser owner;

   ItemNameComparator( final SearchSourceBrowser browser )
   {
      owner = browser;
   }

   public int compareItems( final SearchItem first, final SearchItem second )
   {
      if (first == second)
      {
         return 0;
      }
      final int compareToIgnoreCase = first.getName().compareToIgnoreCase(second.getName());
      if (compareToIgnoreCase != 0)
      {
         return compareToIgnoreCase;
      }
      final int orderDiff = first.getOrder() - second.getOrder();
      if (orderDiff != 0)
      {
         return orderDiff;
      }
      return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
   }

   @Override
   public int compare( final Object first, final Object second )
   {
      return this.compareItems((SearchItem) first, (SearchItem) second);
   }
}
