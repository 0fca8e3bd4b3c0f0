package unnamed;

/**
 * Singleton selection kind for controller selections; constructing it registers it under its own
 * document kind.
 */
public class ControllerSelection extends AbstractSelectionKind
{

    public static ControllerSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ControllerSelection(new DocumentSelectionKind("controller"));
        }
        return instance;
    }


    private ControllerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return controllerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Controller";
    }


    private static ControllerSelection instance;
    public static final SelectionKind controllerSelection =
        new SelectionKind("controller_selection", AbstractSelectionKind.BASE_KIND);
}
