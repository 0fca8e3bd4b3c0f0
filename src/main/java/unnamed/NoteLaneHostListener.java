package unnamed;

/**
 * Keeps the note host in step with a track controller's note lanes: each lane inserted into the
 * list is added to the host, each lane about to be removed is taken out of it.
 */
class NoteLaneHostListener extends ListListener
{
    final AbstractTrackController owner;

    NoteLaneHostListener(AbstractTrackController controller)
    {
        super(false);
        owner = controller;
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object o, final int n)
    {
        owner.removeNoteFromHost((NoteLane) o);
    }


    @Override
    protected void insertedItem(final IndexedCollection collection, final Object o, final int n)
    {
        owner.addNoteToHost((NoteLane) o);
    }
}
