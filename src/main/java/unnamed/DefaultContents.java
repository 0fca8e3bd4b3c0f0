package unnamed;

/**
 * The default kind of file contents: the kind of a file that no registered kind claims. It is the
 * one {@link NullFileType} instance under the name the stream-end test reads it by
 * ({@link ValueConverters#isStreamEnd}).
 */
public final class DefaultContents {
    private DefaultContents() {
    }

    public static NullFileType instance() {
        return NullFileType.instance();
    }
}
