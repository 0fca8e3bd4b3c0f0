package unnamed;

/**
 * ReferenceType: the type its users hold, pass and cast to.
 */
public interface ReferenceType {
}
