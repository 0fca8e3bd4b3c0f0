/*
 * Forwards list insertions and pending removals from an IndexedCollection to the owning
 * MultisampleZoneGroupsView, asking it to schedule a refresh each time. The raw items are cast to
 * Res first, so a non-Res item throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class ItemChangeHandler extends ListChangeAdapter
{

    ItemChangeHandler(MultisampleZoneGroupsView view) {
        owner = view;
    }

    protected void onItemInserted(IndexedCollection collection, Res res, int index) {
        owner.scheduleRefresh();
    }

    protected void onItemRemoved(IndexedCollection collection, Res res, int index) {
        owner.scheduleRefresh();
    }

    @Override
    protected void insertedItem(IndexedCollection collection, Object res, int index) {
        onItemInserted(collection, (Res)res, index);
    }

    @Override
    protected void aboutToRemoveItem(IndexedCollection collection, Object res, int oldIndex) {
        onItemRemoved(collection, (Res)res, oldIndex);
    }

    final MultisampleZoneGroupsView owner;
}
