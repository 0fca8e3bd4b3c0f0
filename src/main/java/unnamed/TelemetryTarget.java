package unnamed;

import java.io.File;

/**
 * Where stored telemetry files go. send returns true when the file was handled, false when it should
 * be kept for a retry.
 */
public interface TelemetryTarget {
    boolean send(File file);
}
