package unnamed;

/**
 * Visit option. Held and passed on by ControllerScriptScanner, ExtensionRegistry, which call no
 * members on it.
 */
public interface VisitOption {
}
