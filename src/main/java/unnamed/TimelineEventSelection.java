package unnamed;

/**
 * Singleton selection kind for timeline events; drag actions list it among the kinds they act on.
 */
public class TimelineEventSelection extends AbstractSelectionKind
{

    public static TimelineEventSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TimelineEventSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getTimelineEventKind());
        }
        return instance;
    }


    private TimelineEventSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return timelineEventSelection;
    }


    @Override
    public String getTitle()
    {
        return "Event";
    }


    private static TimelineEventSelection instance;
    public static final SelectionKind timelineEventSelection =
        new SelectionKind("timeline_event_selection", AbstractSelectionKind.BASE_KIND);
}
