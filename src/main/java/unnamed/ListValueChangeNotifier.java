/*
 * Turns list insertions and pending removals into value-change events on a ValueHolder, passing
 * list sizes: with three items, an insertion reports 3 then 2 and a removal reports 2 then 3.
 */
package unnamed;

class ListValueChangeNotifier extends ListChangeAdapter {
    final ValueHolder holder;

    ListValueChangeNotifier(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    protected void insertedItem(IndexedCollection list, Object item, int index) {
        int size = list.size();
        holder.fireValueChanged(holder, size, size - 1);
    }

    @Override
    protected void aboutToRemoveItem(IndexedCollection list, Object item, int index) {
        int size = list.size();
        holder.fireValueChanged(holder, size - 1, size);
    }
}
