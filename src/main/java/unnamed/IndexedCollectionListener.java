package unnamed;

/**
 * Listener on an {@link IndexedCollection} that handles its items one by one: each item is
 * inserted when the listener is attached or the item is added, and removed when the item goes or
 * the listener is detached. With changes as replacements, a changed item is removed before the
 * change and inserted again after it.
 */
public abstract class IndexedCollectionListener<T> implements ActionRef {
    private final boolean changesAsReplacements;

    protected IndexedCollectionListener(final boolean changesAsReplacements) {
        this.changesAsReplacements = changesAsReplacements;
    }

    /** Starts listening to the collection, which inserts its items here. */
    public void addSource(final IndexedCollection collection) {
        collection.addListener2(this);
    }

    /** Stops listening to the collection, which removes its items here. */
    public void removeSource(final IndexedCollection collection) {
        collection.removeListener2(this);
    }

    protected abstract void insertedItem(IndexedCollection collection, T item, int index);

    protected abstract void aboutToRemoveItem(IndexedCollection collection, T item, int index);

    @Override
    public void addedAsListenerTo(final IndexedCollection collection) {
        insertedItems(collection, 0, collection.size());
    }

    @Override
    public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
        aboutToRemoveItems(collection, 0, collection.size());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void insertedItems(final IndexedCollection collection, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            insertedItem(collection, (T) collection.get(i), i);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(collection, (T) collection.get(i), i);
        }
    }

    @Override
    public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
        if (changesAsReplacements) {
            aboutToRemoveItems(collection, index, count);
        }
    }

    @Override
    public void changedItems(final IndexedCollection collection, final int index, final int count) {
        if (changesAsReplacements) {
            insertedItems(collection, index, count);
        }
    }
}
