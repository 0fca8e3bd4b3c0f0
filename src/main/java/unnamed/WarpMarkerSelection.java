package unnamed;

/**
 * Singleton selection kind for warp marker selections; constructing it registers it under its own
 * document kind.
 */
public class WarpMarkerSelection extends AbstractSelectionKind
{

    public static WarpMarkerSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new WarpMarkerSelection(new DocumentSelectionKind("warp_marker"));
        }
        return instance;
    }


    private WarpMarkerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return warpMarkerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Warp Marker";
    }


    private static WarpMarkerSelection instance;
    public static final SelectionKind warpMarkerSelection =
        new SelectionKind("warp_marker_selection", AbstractSelectionKind.BASE_KIND);
}
