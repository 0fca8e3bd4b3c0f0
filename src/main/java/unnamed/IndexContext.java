package unnamed;

/**
 * IndexContext: the type its users hold, pass and cast to.
 */
public interface IndexContext {
}
