package unnamed;

/**
 * Chained item. Held and passed on by ChainedItemBase, which call no members on it.
 */
public interface ChainedItem {
}
