/*
 * Assertion-style helpers that hand the condition back unchanged so callers can use them inside an
 * if. The one-argument forms do nothing else. The forms taking a message log it as a warning to
 * the application stream only when the condition is false. The class also holds the shared log
 * streams.
 */
package unnamed;

public final class Check {
    public static final StreamWorker LOG = StreamWorker.get("application");
    /**
     * The same stream object as LOG, under a second name.
     */
    public static final StreamWorker logger = LOG;
    /**
     * Where the input events a window receives are recorded.
     */
    public static final StreamWorker events = StreamWorker.get("events");

    private Check() {
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean ensure(final boolean condition) {
        return condition;
    }

    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean expectTrue(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean check(final boolean condition, final String message) {
        // Delegates to isTrue, so each message form behaves alike: check(false, "x") logs "x" and
        // returns false.
        return isTrue(condition, message);
    }

    public static boolean verify(final boolean condition, final String message) {
        return isTrue(condition, message);
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean isTrue(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean isTrueWithMessage(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }
}
