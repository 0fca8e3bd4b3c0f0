package unnamed;

/**
 * Singleton selection kind for project selections; constructing it registers it under its own
 * document kind.
 */
public class ProjectSelection extends AbstractSelectionKind
{

    public static ProjectSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ProjectSelection(new DocumentSelectionKind("project"));
        }
        return instance;
    }


    private ProjectSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return projectSelection;
    }


    @Override
    public String getTitle()
    {
        return "Project";
    }


    private static ProjectSelection instance;
    public static final SelectionKind projectSelection =
        new SelectionKind("project_selection", AbstractSelectionKind.BASE_KIND);
}
