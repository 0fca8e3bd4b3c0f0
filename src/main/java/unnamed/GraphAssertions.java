package unnamed;

/**
 * Checks used in the asserts of audio graphs.
 */
final class GraphAssertions {
    private GraphAssertions() {
    }

    /** Whether a graph reports itself ready. */
    static boolean checkGraphReady(final boolean ready) {
        return ready;
    }
}
