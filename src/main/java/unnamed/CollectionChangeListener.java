package unnamed;

/**
 * A listener on an {@link IndexedCollection} that only needs to know that it changed: each
 * insertion, removal and change of a range of items is reported as one change of the collection.
 * A removal is reported as it is announced, since that is the only notice of it.
 */
public abstract class CollectionChangeListener implements ActionRef {
    protected abstract void onChanged(IndexedCollection collection);

    /**
     * Attaching changes nothing.
     */
    @Override
    public void addedAsListenerTo(final IndexedCollection collection) {
    }

    /**
     * Detaching changes nothing.
     */
    @Override
    public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
    }

    @Override
    public void insertedItems(final IndexedCollection collection, final int index, final int count) {
        onChanged(collection);
    }

    @Override
    public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
        onChanged(collection);
    }

    /**
     * The change is reported once it is made, by changedItems.
     */
    @Override
    public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
    }

    @Override
    public void changedItems(final IndexedCollection collection, final int index, final int count) {
        onChanged(collection);
    }
}
