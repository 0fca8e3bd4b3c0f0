package unnamed;

/**
 * Keeps a track controller's note lanes in step with its named notes: each named note inserted
 * goes into its lane, each one removed is cleared from it.
 */
public class NoteEventsListener extends ListChangeAdapter<NamedNote> {
    protected AbstractTrackController abstractTrackController;

    public NoteEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final NamedNote item, final int index)
    {
        abstractTrackController.addEvent(item);
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final NamedNote item, final int index)
    {
        abstractTrackController.removeEvent(item);
    }
}
