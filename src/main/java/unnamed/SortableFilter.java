package unnamed;

/**
 * A filter that accepts items and orders the accepted ones.
 */
public interface SortableFilter {
	boolean accepts(Object object);

	int compare(Object object, Object object2);
}
