package unnamed;

/**
 * FilterDescriptor: the type its users hold, pass and cast to.
 */
public interface FilterDescriptor {
}
