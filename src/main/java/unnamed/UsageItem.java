package unnamed;

/**
 * An item whose uses a reference-counting listener counts.
 */
public interface UsageItem {
    /** The key whose uses are counted for this item. */
    String getKey();
}
