package unnamed;

/**
 * HierarchicalCategory: the type its users hold, pass and cast to.
 */
public interface HierarchicalCategory {
}
