package unnamed;

/**
 * The options of a plain note copy: the notes keep their timing and length and nothing but the
 * notes is carried over.
 */
public final class NoOp extends DuplicateOptions {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
        super(true, true, false, false, null, true);
    }
}
