package unnamed;

/**
 * An element's settings as a hardware section finds their index in its list. Its users call no
 * members on it.
 */
public interface ElementSettingsNode {
}
