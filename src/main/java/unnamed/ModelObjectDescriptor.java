package unnamed;

/**
 * ModelObjectDescriptor: the type its users hold, pass and cast to.
 */
public interface ModelObjectDescriptor {
}
