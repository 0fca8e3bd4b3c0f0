package unnamed;

/**
 * The log of the telemetry code.
 */
public final class TelemetrySupport {
    public static final StreamWorker LOG = StreamWorker.get("telemetry");

    private TelemetrySupport() {
    }
}
