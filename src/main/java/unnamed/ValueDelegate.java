package unnamed;

/**
 * ValueDelegate: the type its users hold, pass and cast to.
 */
public interface ValueDelegate {
}
