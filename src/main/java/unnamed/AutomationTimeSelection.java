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


    private static AutomationTimeSelection instance;
    public static final SelectionKind automationTimeSelection =
        new SelectionKind("automation_time_selection", AbstractSelectionKind.BASE_KIND);
}
