package unnamed;

/**
 * Marker for the metadata entries that bind a resource to a library item.
 */
public interface ResourceBinder {
}
