package unnamed;

/**
 * Visitor that finds the event before a given one: it keeps the last event met, and on reaching
 * the given event throws SearchStopped with it (null when the given event came first).
 */
class EventCollector2 implements Envelope4 {
   private final PointBuffer event;
   private PointBuffer previous;

   EventCollector2(PointBuffer event) {
      this.event = event;
   }

   @Override
   public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime) {
      if (depth == 0) {
         if (target == this.event.getPrimaryTarget() && index == this.event.getPrimaryIndex()) {
            throw new SearchStopped(this.previous);
         }
         this.previous = PointBuffer.create((AbstractPlayableClip)target, index, false);
      }
   }
}
