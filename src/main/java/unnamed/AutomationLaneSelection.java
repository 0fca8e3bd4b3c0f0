package unnamed;

/**
 * Singleton selection kind for automation lane selections; constructing it registers it under its own
 * document kind.
 */
public class AutomationLaneSelection extends AbstractSelectionKind
{

    public static AutomationLaneSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AutomationLaneSelection(new DocumentSelectionKind("automation_lane"));
        }
        return instance;
    }


    private AutomationLaneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return automationLaneSelection;
    }


    @Override
    public String getTitle()
    {
        return "Automation Lane";
    }


    private static AutomationLaneSelection instance;
    public static final SelectionKind automationLaneSelection =
        new SelectionKind("automation_lane_selection", AbstractSelectionKind.BASE_KIND);
}
