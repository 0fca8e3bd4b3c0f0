/*
 * Visitor that, for each visited device, adds the segment at the given position to the collection
 * supplied by its creator. It keeps the owner selection alongside it.
 */
package unnamed;

import java.util.Collection;

class CollectingVisitor implements Envelope4 {
   final Collection items;
   final TrackNoteTimeSelection2 owner;

   CollectingVisitor(TrackNoteTimeSelection2 owner, Collection items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public void visit(CursorControl device, PathConnector layer, int position, double width, double height, double x, double y, double slotIndex, boolean coupled, double y2, double x2) {
      // The device must be an AbstractPlayableClip, or the cast throws ClassCastException.
      AbstractPlayableClip region = (AbstractPlayableClip)device;
      this.items.add(region.getSegment(position, true));
   }
}
