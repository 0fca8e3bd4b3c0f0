package unnamed;

/**
 * The state of an item of a widget tree, as its descriptor reads and writes the item's properties.
 */
public interface ItemState {
}
