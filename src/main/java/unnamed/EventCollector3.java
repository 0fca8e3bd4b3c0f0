package unnamed;

import java.util.Collection;

/**
 * Visitor that collects the events from a first to a second one: each event met (a scan begins
 * at the first event's time) goes into the collection, and the first event past the second
 * one's time ends the scan with SearchAborted.
 */
class EventCollector3 implements Envelope4 {
   private final TimelineEvent first;
   private final TimelineEvent second;
   private final Collection dest;

   EventCollector3(TimelineEvent first, TimelineEvent second, Collection dest) {
      this.first = first;
      this.second = second;
      this.dest = dest;
   }

   @Override
   public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime) {
      if (depth == 0 && time >= this.first.getTime()) {
         if (time > this.second.getTime()) {
            throw new SearchAborted();
         }
         this.dest.add(PointBuffer.create((AbstractPlayableClip)target, index, false));
      }
   }
}
