package unnamed;

/**
 * Singleton selection kind for grid cells; drag actions list it among the kinds they act on.
 */
public class GridSelectionMode extends AbstractSelectionKind
{

    public static GridSelectionMode getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new GridSelectionMode(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getGridKind());
        }
        return instance;
    }


    private GridSelectionMode(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return gridSelection;
    }


    @Override
    public String getTitle()
    {
        return "Grid";
    }


    private static GridSelectionMode instance;
    public static final SelectionKind gridSelection =
        new SelectionKind("grid_selection", AbstractSelectionKind.BASE_KIND);
}
