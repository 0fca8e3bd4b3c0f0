package unnamed;

/**
 * Checks meant to be called inside assert (each gives the condition back, so a false one fails the
 * enclosing assert when assertions are on), and the log and localization category of the library
 * code that uses them.
 */
public final class Asserts2 {
    public static final StreamWorker LOG = StreamWorker.get("library");

    public static final StreamWorker logger = LOG;

    public static final String LOCALIZATION_CONTEXT = "library";

    private Asserts2() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean isValid(final boolean condition) {
        return condition;
    }

    /** True for a value that is there. */
    public static boolean isValid(final Object value) {
        return value != null;
    }

    public static boolean ensure(final boolean condition) {
        return condition;
    }

    /**
     * Logs the failure instead of failing the assert.
     */
    public static boolean checkSoft(final boolean condition) {
        if (!condition) {
            LOG.warn("Soft check failed", new IllegalStateException());
        }
        return true;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean ensureWithMessage(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }
}
