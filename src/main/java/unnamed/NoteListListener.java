/*
 * Keeps the owning adapter's pendingNotes in line with an indexed collection: each inserted item
 * becomes a ChainWidget at the same index, and each removal drops the entry at that index. The two
 * lists therefore stay aligned only while every change passes through here.
 */
package unnamed;

class NoteListListener extends ListListener
{
    final NoteEditorAdapter owner;

    NoteListListener(NoteEditorAdapter adapter, boolean flag)
    {
        super(flag);
        owner = adapter;
    }

    protected void onItemInserted(IndexedCollection collection, LaneItem item, int index)
    {
        // The item must be a DeviceChainModel, or the cast throws.
        final ChainWidget widget = new ChainWidget(owner, (DeviceChainModel) item);
        owner.pendingNotes.add(index, widget);
    }

    protected void onItemRemoved(IndexedCollection collection, LaneItem item, int index)
    {
        owner.pendingNotes.remove(index);
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object o, final int n)
    {
        this.onItemRemoved(collection, (LaneItem) o, n);
    }


    @Override
    protected void insertedItem(final IndexedCollection collection, final Object o, final int n)
    {
        this.onItemInserted(collection, (LaneItem) o, n);
    }


}
