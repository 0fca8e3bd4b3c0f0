package unnamed;

/**
 * OwnerKind: the type its users hold, pass and cast to.
 */
public interface OwnerKind {
}
