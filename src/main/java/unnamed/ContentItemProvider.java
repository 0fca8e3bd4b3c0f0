package unnamed;

/**
 * ContentItemProvider: the type its users hold, pass and cast to.
 */
public interface ContentItemProvider {
}
