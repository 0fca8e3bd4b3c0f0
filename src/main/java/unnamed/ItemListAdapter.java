/*
 * Mirrors list changes into its owner: an inserted item is added with the flag false, and an item
 * about to be removed is removed from the owner before it leaves the list.
 */
package unnamed;

class ItemListAdapter extends ListChangeAdapter {
    final ItemListOwner owner;

    ItemListAdapter(ItemListOwner notifier) {
        this.owner = notifier;
    }

    protected void notifyInserted(final IndexedCollection coll, final ListItem item, final int index) {
        this.owner.addItem(item, false);
    }

    protected void notifyRemoved(final IndexedCollection coll, final ListItem item, final int index) {
        this.owner.removeItem(item);
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection col, final Object o, final int idx) {
        this.notifyRemoved(col, (ListItem) o, idx);
    }

    @Override
    protected void insertedItem(IndexedCollection col, Object o, int idx) {
        this.notifyInserted(col, (ListItem) o, idx);
    }
}
