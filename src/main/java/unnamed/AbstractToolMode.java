package unnamed;

/**
 * AbstractToolMode: the type its users hold, pass and cast to.
 */
public interface AbstractToolMode {
}
