package unnamed;

/**
 * NodeParent: the type its users hold, pass and cast to.
 */
public interface NodeParent {
}
