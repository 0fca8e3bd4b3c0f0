package unnamed;

import java.util.Collection;

/**
 * Checks on the lane lists of a track.
 */
public final class LaneListUtils {

   private LaneListUtils() {
   }

   /**
    * Whether the lanes can be inserted into the list: there is at least one, and none of them is in
    * the list already.
    */
   public static boolean canInsert(final Collection existing, final Collection lanes) {
      if (lanes == null || lanes.isEmpty()) {
         return false;
      }
      for (final Object lane : lanes) {
         if (lane == null || existing.contains(lane)) {
            return false;
         }
      }
      return true;
   }
}
