package unnamed;

/**
 * Visitor that keeps the last event of a scan: after the scan, getResult is the event met last, or
 * null when the scan met none.
 */
class EventCollector implements Envelope4 {
   private PointBuffer result;

   @Override
   public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime) {
      if (depth == 0) {
         this.result = PointBuffer.create((AbstractPlayableClip)target, index, false);
      }
   }

   public PointBuffer getResult() {
      return this.result;
   }
}
