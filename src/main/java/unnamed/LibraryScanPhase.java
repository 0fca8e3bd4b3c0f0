package unnamed;

/**
 * A phase of scanning the library, which the scanner enters and leaves and the indexing task
 * shows among its details.
 */
public interface LibraryScanPhase {
    /**
     * The phase's name as the user reads it.
     */
    String localizedName();
}
