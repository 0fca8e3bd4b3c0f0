package unnamed;

/**
 * Singleton selection kind for markers; drag actions list it among the kinds they act on.
 */
public class MarkerSelection extends AbstractSelectionKind
{

    public static MarkerSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MarkerSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getMarkerKind());
        }
        return instance;
    }


    private MarkerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return markerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Marker";
    }


    private static MarkerSelection instance;
    public static final SelectionKind markerSelection =
        new SelectionKind("marker_selection", AbstractSelectionKind.BASE_KIND);
}
