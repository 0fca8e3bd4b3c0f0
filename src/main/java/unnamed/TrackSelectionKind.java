package unnamed;

/**
 * Singleton selection kind for track selections; constructing it registers it under its own
 * document kind. (TrackSelection names the selection itself.)
 */
public class TrackSelectionKind extends AbstractSelectionKind
{

    public static TrackSelectionKind getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TrackSelectionKind(new DocumentSelectionKind("track"));
        }
        return instance;
    }


    private TrackSelectionKind(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return trackSelection;
    }


    @Override
    public String getTitle()
    {
        return "Track";
    }


    private static TrackSelectionKind instance;
    public static final SelectionKind trackSelection =
        new SelectionKind("track_selection", AbstractSelectionKind.BASE_KIND);
}
