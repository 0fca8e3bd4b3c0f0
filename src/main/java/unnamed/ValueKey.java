package unnamed;

/**
 * ValueKey: the type its users hold, pass and cast to.
 */
public interface ValueKey {
}
