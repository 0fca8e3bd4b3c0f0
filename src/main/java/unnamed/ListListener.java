package unnamed;

public abstract class ListListener {
    protected boolean flag;

    protected ListListener(boolean flag)
    {
        this.flag = flag;
    }

    public abstract void addSource(IndexedCollection indexedCollection);

    public abstract void removeSource(IndexedCollection indexedCollection);

    protected abstract void aboutToRemoveItem(IndexedCollection list, Object item, int index);

    protected abstract void insertedItem(IndexedCollection list, Object item, int index);
}
