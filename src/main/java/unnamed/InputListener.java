package unnamed;

/**
 * InputListener: the type its users hold, pass and cast to.
 */
public interface InputListener {
}
