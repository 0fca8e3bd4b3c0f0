package unnamed;

/**
 * Something that holds items and gives them the context they belong to (a model object's is its
 * {@link com.drarovan.ramona.core.HierarchyNode#getContext()}).
 */
public interface ItemContainer {
	Object getContext();
}
