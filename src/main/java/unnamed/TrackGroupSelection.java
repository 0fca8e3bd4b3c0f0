package unnamed;

/**
 * Singleton selection kind for track group selections; constructing it registers it under its own
 * document kind.
 */
public class TrackGroupSelection extends AbstractSelectionKind
{

    public static TrackGroupSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TrackGroupSelection(new DocumentSelectionKind("track_group"));
        }
        return instance;
    }


    private TrackGroupSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return trackGroupSelection;
    }


    @Override
    public String getTitle()
    {
        return "Track Group";
    }


    private static TrackGroupSelection instance;
    public static final SelectionKind trackGroupSelection =
        new SelectionKind("track_group_selection", AbstractSelectionKind.BASE_KIND);
}
