package unnamed;

/**
 * Thrown when a controller script file cannot be loaded.
 */
public class ScriptLoadException extends Exception {
}
