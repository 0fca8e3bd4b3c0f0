package unnamed;

/**
 * Something that holds items and gives them the context they belong to. Its implementors keep
 * contexts of their own type, so the result takes the type the caller expects.
 */
public interface ItemContainer {
	<C> C getContext();
}
