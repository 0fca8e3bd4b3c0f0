package unnamed;

/**
 * Preconditions: {@link #check} is meant to be called inside assert; {@link #isTrue} logs a
 * failed one with its message.
 */
public final class Require {
    private static final StreamWorker LOG = StreamWorker.get("application");

    /** The resource scope that text keys are looked up in when they name no other. */
    public static final String DEFAULT_SCOPE = "default";

    private Require() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean isTrue(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message, new IllegalStateException(message));
        }
        return condition;
    }
}
