package unnamed;

/**
 * Keeps a track controller's note lanes in step with the notes its cursor uses: each used note
 * inserted goes into its lane, each one removed leaves it.
 */
public class CursorEventsListener extends ListChangeAdapter<UsedNote> {
    protected AbstractTrackController abstractTrackController;

    public CursorEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final UsedNote item, final int index)
    {
        abstractTrackController.addItem(item);
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final UsedNote item, final int index)
    {
        abstractTrackController.removeItem(item);
    }
}
