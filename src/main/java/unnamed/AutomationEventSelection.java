package unnamed;

/**
 * Singleton selection kind for automation event selections; constructing it registers it under its own
 * document kind.
 */
public class AutomationEventSelection extends AbstractSelectionKind
{

    public static AutomationEventSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AutomationEventSelection(new DocumentSelectionKind("automation_event"));
        }
        return instance;
    }


    private AutomationEventSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return automationEventSelection;
    }


    @Override
    public String getTitle()
    {
        return "Automation Event";
    }


    private static AutomationEventSelection instance;
    public static final SelectionKind automationEventSelection =
        new SelectionKind("automation_event_selection", AbstractSelectionKind.BASE_KIND);
}
