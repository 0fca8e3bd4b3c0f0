package unnamed;

/**
 * ModelSpec: the type its users hold, pass and cast to.
 */
public interface ModelSpec {
}
