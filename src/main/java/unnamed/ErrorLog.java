package unnamed;

/**
 * The log errors are reported to when they are handled where they happen rather than passed on.
 */
public final class ErrorLog {
    public static final StreamWorker LOGGER = StreamWorker.get("error");

    private ErrorLog() {
    }
}
