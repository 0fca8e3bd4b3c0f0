package unnamed;

/**
 * Thrown by an event collector to end a scan once it found the event it looked for; the event is
 * the result.
 */
public class SearchStopped extends RuntimeException {
   private final PointBuffer result;

   public SearchStopped(PointBuffer result) {
      super(null, null, false, false);
      this.result = result;
   }

   public PointBuffer getResult() {
      return result;
   }
}
