/*
 * Offers one shared logger under four field names and condition helpers for assert statements.
 * Most helpers give their condition back unchanged, so the assert alone decides. fail logs an
 * error and returns false, and the two-argument check warns only when its condition is false.
 */
package unnamed;

public final class Debug {
    /**
     * The logger named "application"; the three fields below refer to this same instance.
     */
    public static final StreamWorker LOG = StreamWorker.get("application");
    public static final StreamWorker log = LOG;
    public static final StreamWorker LOGGER = LOG;
    public static final StreamWorker logger = LOG;

    private Debug() {
    }

    /**
     * Like verify, expect and the other one-argument helpers, this only returns its condition.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message and fails the assertion it is called in.
     */
    public static boolean fail(final String message) {
        LOG.error(message);
        return false;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean check(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    public static boolean expect(final boolean condition) {
        return condition;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkModulation(final boolean condition) {
        return condition;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    public static boolean checkLenient(final boolean condition) {
        return condition;
    }
}
