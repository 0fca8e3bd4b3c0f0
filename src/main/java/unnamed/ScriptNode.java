package unnamed;

/**
 * ScriptNode: the type its users hold, pass and cast to.
 */
public interface ScriptNode {
}
