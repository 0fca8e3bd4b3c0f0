package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for timeline loop regions; loop region drags list it among the kinds they act on.
 */
public class TimelineLoopRegionSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("timeline_loop_region", Feature.TIMELINE);

    public static TimelineLoopRegionSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TimelineLoopRegionSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private TimelineLoopRegionSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return timelineLoopRegionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Timeline Loop Region";
    }


    private static TimelineLoopRegionSelection instance;
    public static final SelectionKind timelineLoopRegionSelection =
        new SelectionKind("timeline_loop_region_selection", AbstractSelectionKind.BASE_KIND);
}
