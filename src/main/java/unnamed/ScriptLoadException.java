package unnamed;

import java.io.IOException;

/**
 * Thrown when a controller script file cannot be loaded.
 */
public class ScriptLoadException extends IOException {
    public ScriptLoadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
