package unnamed;

import java.io.IOException;

/**
 * Thrown when a controller script file cannot be loaded.
 */
public class ScriptLoadException extends IOException {
}
