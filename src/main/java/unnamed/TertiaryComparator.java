package unnamed;

import java.util.Comparator;

/**
 * Orders the per-group tertiary children of a timeline track: the groups that a lane uses come
 * first, each part in group index order.
 */
class TertiaryComparator implements Comparator<TertiaryChild> {
   @Override
   public int compare(final TertiaryChild a, final TertiaryChild b) {
      if (a.isActive() != b.isActive()) {
         return a.isActive() ? -1 : 1;
      }
      return Integer.compare(a.getIndex(), b.getIndex());
   }
}
