package unnamed;

/**
 * The key under which an operation keeps its amount, the value it adds to each item.
 */
public enum AmountKey {
    INSTANCE
}
