package unnamed;

/**
 * ModelFactory: the type its users hold, pass and cast to.
 */
public interface ModelFactory {
}
