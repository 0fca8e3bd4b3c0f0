package unnamed;

/** Listener that tells its binding of every change to the items of the view model. */
class ViewModelListener extends ListChangeAdapter
{

    /** The owner */
    final DeviceSelectorBinding owner;


    ViewModelListener(final DeviceSelectorBinding owner)
    {
        this.owner = owner;
    }


    @Override
    public void insertedItems(final IndexedCollection list, final int index, final int count)
    {
        super.insertedItems(list, index, count);
        owner.hasSegments();
    }

    @Override
    public void aboutToRemoveItems(final IndexedCollection list, final int index, final int count)
    {
        super.aboutToRemoveItems(list, index, count);
        owner.hasSegments();
    }
}
