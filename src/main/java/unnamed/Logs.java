package unnamed;

/**
 * The application's default log.
 */
public final class Logs {
    public static final StreamWorker defaultLog = StreamWorker.get("application");

    private Logs() {
    }
}
