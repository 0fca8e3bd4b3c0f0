package unnamed;

/**
 * The application's logger, under both names its callers use, and its assertion checks. Each
 * check returns its condition, so it is called inside an assert.
 */
public final class Checks2 {
    public static final StreamWorker LOG = StreamWorker.get("application");
    public static final StreamWorker log = LOG;

    private Checks2() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }

    public static boolean verify(boolean condition) {
        return check(condition);
    }

    public static boolean ensure(boolean condition) {
        return check(condition);
    }

    public static boolean isTrue(boolean condition) {
        return check(condition);
    }

    /**
     * Logs a finding of a debug check and lets the assertion pass.
     */
    public static boolean report(String message) {
        LOG.warn(message);
        return true;
    }

    /**
     * Logs a failure and fails the assertion it is called in.
     */
    public static boolean reportFailure(String message) {
        LOG.error(message);
        return false;
    }
}
