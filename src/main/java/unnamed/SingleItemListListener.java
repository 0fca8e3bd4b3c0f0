/*
 * Calls owner.hasSegments when a watched list holds exactly one element during an insertion or
 * removal callback; the generic callbacks cast each element to CurveRef and forward it to typed
 * handlers.
 */
package unnamed;

/** Listener that watches the number of items */
class SingleItemListListener extends ListChangeAdapter
{

    /** The owner */
    final DeviceSelectorBinding owner;


    /**
     * Create new listener
     *
     * @param owner the owner
     */
    SingleItemListListener(final DeviceSelectorBinding owner)
    {
        this.owner = owner;
    }


    protected void onInserted(
            final IndexedCollection list,
            final CurveRef el,
            final int pos)
    {
        // Any other size, 0 or 2 for example, triggers nothing; removals use the same rule.
        if (list.size() == 1) owner.hasSegments();
    }

    protected void onRemoved(
            final IndexedCollection list,
            final CurveRef el,
            final int pos)
    {
        if (list.size() == 1) owner.hasSegments();
    }

    @Override
    protected void aboutToRemoveItem(
            final IndexedCollection list,
            final Object el,
            final int pos)
    {
        // The element must be a CurveRef, or this cast throws ClassCastException; the same holds
        // for insertions below.
        onRemoved(list, (CurveRef) el, pos);
    }

    @Override
    protected void insertedItem(
            final IndexedCollection list,
            final Object el,
            final int pos)
    {
        onInserted(list, (CurveRef) el, pos);
    }
}
