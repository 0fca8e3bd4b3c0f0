package unnamed;

/**
 * An observer of a controller script that watches a list of named items for a callback told each
 * item's text by its index: it listens to the list while connected to it, and the subclass tells
 * the callback of each change of the list.
 */
public abstract class IndexedStringObserver extends ObserverBase<IndexedCollection> implements ActionRef {
    protected IndexedStringObserver(final PitchNamesSource context, final Object callback) {
        super(context, callback);
    }

    @Override
    public void connectTo(final IndexedCollection collection) {
        collection.addListener2(this);
    }

    @Override
    public void disconnectFrom(final IndexedCollection collection) {
        collection.removeListener2(this);
    }

    @Override
    public Class getObjectClass() {
        return IndexedCollection.class;
    }
}
