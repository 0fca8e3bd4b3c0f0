package unnamed;

/**
 * Checks of the text and drop code, meant to be called inside assert.
 */
public final class Assertions4 {
    /** The log of the checked code: where the exceptions it catches are reported. */
    public static final StreamWorker LOG = StreamWorker.get("asserts");

    public static final StreamWorker reporter = LOG;

    private Assertions4() {
    }

    /**
     * Returns the condition, so a false one fails the enclosing assert.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    /**
     * Whether the object a create method has just built (its state) is there.
     */
    public static boolean isValid(final Object value) {
        return value != null;
    }
}
