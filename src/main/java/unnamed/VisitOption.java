package unnamed;

/**
 * An option of a walk over a folder tree, handed to ContentFormat.walk as a set (ControllerScriptScanner
 * and ExtensionRegistry pass an empty one). No option is named by the callers.
 */
public enum VisitOption {
}
