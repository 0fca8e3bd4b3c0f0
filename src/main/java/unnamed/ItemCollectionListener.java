/*
 * Keeps each item view's attached flag in step with its collection: a view is detached just before
 * its item is removed and attached after its item is inserted. Items that are not
 * DeviceStateHolder, and items without a view, are ignored. The generic callbacks cast to Res and
 * forward.
 */
package unnamed;

class ItemCollectionListener extends ListChangeAdapter
{

    final ItemCanvas owner;

    ItemCollectionListener(final ItemCanvas owner) {
        this.owner = owner;
    }

    public void onItemRemoving(final IndexedCollection col, final com.drarovan.ramona.core.Res item, final int newIndex) {
        if (item instanceof DeviceStateHolder) {
            final ItemView box = owner.findItemView((DeviceStateHolder) item);
            if (box != null) {
                box.setAttached(false);
            }
        }
    }

    public void onItemInserted(final IndexedCollection col, final com.drarovan.ramona.core.Res item, final int newIndex) {
        if (item instanceof DeviceStateHolder) {
            final ItemView box = owner.findItemView((DeviceStateHolder) item);
            if (box != null) {
                box.setAttached(true);
            }
        }
    }

    @Override
    public void aboutToRemoveItem(final IndexedCollection col, final Object o, final int newIndex) {
        // An object that is not a Res makes this cast fail.
        this.onItemRemoving(col, (com.drarovan.ramona.core.Res) o, newIndex);
    }

    @Override
    public void insertedItem(final IndexedCollection col, final Object o, final int newIndex) {
        this.onItemInserted(col, (com.drarovan.ramona.core.Res) o, newIndex);
    }

}
