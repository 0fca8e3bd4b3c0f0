package unnamed;

/**
 * BoundedType: the type its users hold, pass and cast to.
 */
public interface BoundedType {
}
