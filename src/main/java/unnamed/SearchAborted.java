package unnamed;

/**
 * Thrown by an event collector to stop the scan it takes part in once it has what it looks for;
 * the caller of the scan catches it.
 */
public class SearchAborted extends RuntimeException {
   public SearchAborted() {
      super("search aborted");
   }
}
