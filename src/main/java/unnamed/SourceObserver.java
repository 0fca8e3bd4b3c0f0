package unnamed;

/**
 * A collection observer that the note views attach to the collections they follow: addSource and
 * removeSource start and stop listening to one collection.
 */
public class SourceObserver extends CollectionObserver {
    protected NoteGridPanel noteGridPanel;

    /** The grid panel's observer; items already in a followed collection count as inserted. */
    public SourceObserver(NoteGridPanel noteGridPanel)
    {
        super(true);
        this.noteGridPanel = noteGridPanel;
    }

    protected SourceObserver(final boolean reportExistingItems)
    {
        super(reportExistingItems);
    }
}
