package unnamed;

/**
 * Assertion helper of the metadata files: the check of a file's contents runs inside an assert
 * statement, so it costs nothing when assertions are off.
 */
public final class ContentCheck {

    private ContentCheck() {
    }

    /**
     * True when the contents were read: a file's contents are the bytes after its header, none
     * when the file has no more than the header.
     */
    public static boolean isValid(final byte[] contents) {
        return contents != null;
    }
}
