package unnamed;

/**
 * Singleton selection kind for timeline note selections; constructing it registers it under its own
 * document kind.
 */
public class TimelineNoteSelection extends AbstractSelectionKind
{

    public static TimelineNoteSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TimelineNoteSelection(new DocumentSelectionKind("timeline_note"));
        }
        return instance;
    }


    private TimelineNoteSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return timelineNoteSelection;
    }


    @Override
    public String getTitle()
    {
        return "Timeline Note";
    }


    private static TimelineNoteSelection instance;
    public static final SelectionKind timelineNoteSelection =
        new SelectionKind("timeline_note_selection", AbstractSelectionKind.BASE_KIND);
}
