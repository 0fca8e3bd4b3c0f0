package unnamed;

/**
 * OwnerWrapper: the type its users hold, pass and cast to.
 */
public interface OwnerWrapper {
}
