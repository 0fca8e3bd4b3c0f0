package unnamed;

/**
 * The item filters the collections of selected items use.
 */
public final class ItemFilters {
    private static final ItemFilter DEFAULT = item -> item != null;

    private ItemFilters() {
    }

    /** The filter a collection uses unless it names its own: every item there is. */
    public static ItemFilter defaultFilter() {
        return DEFAULT;
    }
}
