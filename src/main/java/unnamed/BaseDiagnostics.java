package unnamed;

/**
 * The log of the base services and their assertion checks. Each check returns its condition, so
 * it is called inside an assert.
 */
public final class BaseDiagnostics {
    public static final StreamWorker LOG = StreamWorker.get("base");

    private BaseDiagnostics() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }
}
