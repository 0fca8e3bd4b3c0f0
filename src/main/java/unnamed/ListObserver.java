package unnamed;

/**
 * A list listener told about each item on its own: each item inserted, with its index, and each
 * item about to be removed, with its index.
 */
public abstract class ListObserver<T> extends ListChangeAdapter<T> {
    protected ListObserver() {
    }

    protected abstract void insertItem(T item, int index);

    protected abstract void removeItem(T item, int index);

    @Override
    protected void insertedItem(final IndexedCollection collection, final T item, final int index) {
        insertItem(item, index);
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final T item, final int index) {
        removeItem(item, index);
    }
}
