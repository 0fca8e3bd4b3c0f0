package unnamed;

/**
 * NodeStateTarget: the type its users hold, pass and cast to.
 */
public interface NodeStateTarget {
}
