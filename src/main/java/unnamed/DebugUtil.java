package unnamed;

/**
 * The test module's logger and its assertion check. The check returns its condition, so it is
 * called inside an assert and costs nothing when assertions are off.
 */
public final class DebugUtil {
    public static final StreamWorker LOG = StreamWorker.get("testing");

    /** Where the test module's caught errors go: its logger. */
    public static final StreamWorker errorHandler = LOG;

    private DebugUtil() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }
}
