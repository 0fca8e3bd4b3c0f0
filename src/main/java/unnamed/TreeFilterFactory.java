package unnamed;

/**
 * Makes the filter that decides which children of a tree node are shown.
 */
@FunctionalInterface
public interface TreeFilterFactory {
	Object createFilter(Object node);
}
