package unnamed;

/**
 * Singleton selection kind for automation time selections; constructing it registers it under its own
 * document kind.
 */
public class AutomationTimeSelection extends AbstractSelectionKind
{

    public static AutomationTimeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AutomationTimeSelection(new DocumentSelectionKind("automation_time"));
        }
        return instance;
    }


    private AutomationTimeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return automationTimeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Automation Time";
    }


    /** stretchClip, with the anchor given as a time relation (the constant of the same name). */
    public void stretch(final AutomationLaneBase lane, final double sourceStart, final double sourceEnd,
                        final double targetStart, final double targetEnd, final TimeRelation relation,
                        final ActionContext context, final AbstractItemProcessor stretchHandler)
    {
        stretchClip(lane, sourceStart, sourceEnd, targetStart, targetEnd, StretchAnchorMode2.valueOf(relation.name()),
            context, stretchHandler);
    }


    /**
     * Stretches the lane's points from the source range onto the target range: each point in the
     * source range keeps its place in proportion (a point halfway through 2..4 goes halfway
     * through 2..8). An empty source range moves nothing.
     */
    public void stretchClip(final AutomationLaneBase lane, final double sourceStart, final double sourceEnd,
                            final double targetStart, final double targetEnd, final StretchAnchorMode2 anchorMode,
                            final ActionContext context, final AbstractItemProcessor stretchHandler)
    {
        if (sourceEnd <= sourceStart)
        {
            return;
        }
        final double factor = (targetEnd - targetStart) / (sourceEnd - sourceStart);
        // The points are taken from the range before any of them is moved.
        for (final Object event : new java.util.ArrayList(lane.getEventsInRange(sourceStart, sourceEnd)))
        {
            final Breakpoint3 point = (Breakpoint3) event;
            point.setTime(targetStart + (point.getTime() - sourceStart) * factor);
        }
    }


    private static AutomationTimeSelection instance;
    public static final SelectionKind automationTimeSelection =
        new SelectionKind("automation_time_selection", AbstractSelectionKind.BASE_KIND);
}
