package unnamed;

/**
 * An item found by its key.
 */
public interface KeyedItem {
}
