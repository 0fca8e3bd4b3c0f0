package unnamed;

/**
 * A query for an item below a browser node (ItemFinder.findChildItem).
 */
public interface ItemQuery {
}
