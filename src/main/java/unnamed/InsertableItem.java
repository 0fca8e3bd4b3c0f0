package unnamed;

/**
 * A library item that can be added to a device chain.
 */
public interface InsertableItem {
}
