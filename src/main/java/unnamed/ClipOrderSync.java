package unnamed;

import java.util.List;

/**
 * Brings the tertiary children of a timeline track into a given order, moving only the children
 * that stand at another place.
 */
class ClipOrderSync {
   private final TimelineTrack2 track;

   ClipOrderSync(final TimelineTrack2 track) {
      this.track = track;
   }

   /**
    * Moves the children so that the track's list (current, read live) holds them in the order of
    * sorted, which has the same children.
    */
   public void sync(final List current, final List sorted) {
      for (int i = 0; i < sorted.size(); i++) {
         final TertiaryElement child = (TertiaryElement) sorted.get(i);
         if (current.get(i) != child) {
            this.track.removeTertiaryChild(child, false);
            this.track.addTertiaryChild(child, i);
         }
      }
   }
}
