package unnamed;

/**
 * Singleton selection kind for clip bounds selections; constructing it registers it under its own
 * document kind.
 */
public class ClipBoundsSelection extends AbstractSelectionKind
{

    public static ClipBoundsSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipBoundsSelection(new DocumentSelectionKind("clip_bounds"));
        }
        return instance;
    }


    private ClipBoundsSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipBoundsSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Bounds";
    }


    private static ClipBoundsSelection instance;
    public static final SelectionKind clipBoundsSelection =
        new SelectionKind("clip_bounds_selection", AbstractSelectionKind.BASE_KIND);
}
