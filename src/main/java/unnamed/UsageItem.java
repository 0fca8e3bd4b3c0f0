package unnamed;

/**
 * An item whose uses a reference-counting listener counts.
 */
public interface UsageItem {
}
