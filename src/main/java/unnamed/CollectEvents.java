package unnamed;

/**
 * Visitor that ends a scan at the first event it meets: it throws SearchStopped with that event.
 */
class CollectEvents implements Envelope4 {
   @Override
   public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime) {
      // Only top-level points are events; nested depths are passed over.
      if (depth == 0) {
         throw new SearchStopped(PointBuffer.create((AbstractPlayableClip)target, index, false));
      }
   }
}
