package unnamed;

/**
 * A list-change adapter whose subclasses take each inserted item and each item about to be
 * removed; the flag tells whether the items already in a source count as inserted when it is
 * added (and as removed when it is removed).
 */
public abstract class ListListener extends CollectionObserver {
    protected boolean flag;

    protected ListListener(boolean flag)
    {
        super(flag);
        this.flag = flag;
    }

    protected abstract void aboutToRemoveItem(IndexedCollection list, Object item, int index);

    protected abstract void insertedItem(IndexedCollection list, Object item, int index);
}
