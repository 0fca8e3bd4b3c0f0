package unnamed;

/**
 * ComponentDescriptor: the type its users hold, pass and cast to.
 */
public interface ComponentDescriptor {
}
