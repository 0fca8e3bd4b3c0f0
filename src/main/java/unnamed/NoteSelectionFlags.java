package unnamed;

/**
 * The flags a note selection kind is declared with.
 */
public final class NoteSelectionFlags {
    /** No flag set: a note selection behaves as the selection kind it derives from. */
    public static final int DEFAULT_FLAGS = 0;

    private NoteSelectionFlags() {
    }
}
