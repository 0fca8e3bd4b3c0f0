package unnamed;

/**
 * ModelFilter: the type its users hold, pass and cast to.
 */
public interface ModelFilter {
}
