package unnamed;

/**
 * Visitor that finds the event after a given one: it passes over the events up to and including
 * the given event, then throws SearchStopped with the next.
 */
class EventCollector1 implements Envelope4 {
   private final PointBuffer event;
   private boolean passed;

   EventCollector1(PointBuffer event) {
      this.event = event;
   }

   @Override
   public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime) {
      if (depth == 0) {
         if (this.passed) {
            throw new SearchStopped(PointBuffer.create((AbstractPlayableClip)target, index, false));
         }
         if (target == this.event.getPrimaryTarget() && index == this.event.getPrimaryIndex()) {
            this.passed = true;
         }
      }
   }
}
