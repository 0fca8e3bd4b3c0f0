package unnamed;

/**
 * PropertySet: the type its users hold, pass and cast to.
 */
public interface PropertySet {
}
