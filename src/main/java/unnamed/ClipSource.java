package unnamed;

/**
 * Marker subtype of IndexedItem.
 */
public interface ClipSource extends IndexedItem
{}
