package unnamed;

/**
 * ItemListRef: the type its users hold, pass and cast to.
 */
public interface ItemListRef {
}
