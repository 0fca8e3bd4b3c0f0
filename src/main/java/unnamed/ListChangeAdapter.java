package unnamed;

/**
 * A listener on an {@link IndexedCollection} that is told about each item on its own: every item
 * inserted, and every item about to be removed. Attaching counts as inserting all items and
 * detaching as removing them; a change counts as a removal followed by an insertion.
 */
public class ListChangeAdapter<T> implements ActionRef {
    public ListChangeAdapter() {
    }

    /**
     * Told for each item inserted, with its index.
     */
    protected void insertedItem(final IndexedCollection collection, final T item, final int index) {
    }

    /**
     * Told for each item about to be removed, with its index.
     */
    protected void aboutToRemoveItem(final IndexedCollection collection, final T item, final int index) {
    }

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
        for (int i = index + count - 1; i >= index; i--) {
            aboutToRemoveItem(collection, (T) collection.get(i), i);
        }
    }

    @Override
    public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
        aboutToRemoveItems(collection, index, count);
    }

    @Override
    public void changedItems(final IndexedCollection collection, final int index, final int count) {
        insertedItems(collection, index, count);
    }
}
