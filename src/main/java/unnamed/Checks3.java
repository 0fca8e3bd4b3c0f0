package unnamed;

public final class Checks3 {
    public static final StreamWorker reporter = StreamWorker.get("application");

    private Checks3() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails.
     */
    public static boolean check(final boolean condition, final String message) {
        return condition || fail(message);
    }

    /**
     * Logs the message and fails the assertion it is called in.
     */
    public static boolean fail(final String message) {
        reporter.error(message);
        return false;
    }

    public static boolean checkWarning(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message.
     */
    public static boolean warning(final String message) {
        reporter.warn(message);
        return true;
    }
}
