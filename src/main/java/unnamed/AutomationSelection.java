package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for automation events; drag actions list it among the kinds they act on.
 */
public class AutomationSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("automation", Feature.TIMELINE);

    public static AutomationSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new AutomationSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private AutomationSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return automationSelection;
    }


    @Override
    public String getTitle()
    {
        return "Automation";
    }


    private static AutomationSelection instance;
    public static final SelectionKind automationSelection =
        new SelectionKind("automation_selection", AbstractSelectionKind.BASE_KIND);
}
