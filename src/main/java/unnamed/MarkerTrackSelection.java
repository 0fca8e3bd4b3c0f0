package unnamed;

/**
 * Singleton selection kind for marker track selections; constructing it registers it under its own
 * document kind.
 */
public class MarkerTrackSelection extends AbstractSelectionKind
{

    public static MarkerTrackSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MarkerTrackSelection(new DocumentSelectionKind("marker_track"));
        }
        return instance;
    }


    private MarkerTrackSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return markerTrackSelection;
    }


    @Override
    public String getTitle()
    {
        return "Marker Track";
    }


    private static MarkerTrackSelection instance;
    public static final SelectionKind markerTrackSelection =
        new SelectionKind("marker_track_selection", AbstractSelectionKind.BASE_KIND);
}
