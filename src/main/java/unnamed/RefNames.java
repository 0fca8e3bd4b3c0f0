package unnamed;

/**
 * The names value references are shown under.
 */
public final class RefNames {
    private RefNames() {
    }

    /** The name of the reference: the key it is known by. */
    public static String nameOf(final RefInfo handle) {
        return handle.getKey();
    }
}
