package unnamed;

import java.io.File;

/**
 * Where stored telemetry files go before they are deleted: a file may be deleted once it was sent.
 */
public interface Uploader extends TelemetryTarget {
    default boolean canDelete(final File file) {
        return send(file);
    }
}
