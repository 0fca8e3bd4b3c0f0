package unnamed;

/**
 * Listener on an {@link IndexedCollection}: told when it is attached and detached, and around
 * each insertion, removal and change of a range of items (index and count).
 */
public interface ActionRef {
    void addedAsListenerTo(IndexedCollection collection);

    void aboutToRemoveAsListenerFrom(IndexedCollection collection);

    void insertedItems(IndexedCollection collection, int index, int count);

    void aboutToRemoveItems(IndexedCollection collection, int index, int count);

    void aboutToChangeItems(IndexedCollection collection, int index, int count);

    void changedItems(IndexedCollection collection, int index, int count);
}
