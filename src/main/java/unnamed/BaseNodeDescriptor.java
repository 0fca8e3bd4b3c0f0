package unnamed;

/**
 * BaseNodeDescriptor: the type its users hold, pass and cast to.
 */
public interface BaseNodeDescriptor {
}
