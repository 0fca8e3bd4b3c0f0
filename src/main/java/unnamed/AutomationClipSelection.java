package unnamed;

/**
 * Singleton selection kind for automation clip selections; constructing it registers it under its own
 * document kind.
 */
public class AutomationClipSelection extends AbstractSelectionKind
{

    public static AutomationClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AutomationClipSelection(new DocumentSelectionKind("automation_clip"));
        }
        return instance;
    }


    private AutomationClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return automationClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Automation Clip";
    }


    private static AutomationClipSelection instance;
    public static final SelectionKind automationClipSelection =
        new SelectionKind("automation_clip_selection", AbstractSelectionKind.BASE_KIND);
}
