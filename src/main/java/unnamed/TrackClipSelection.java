package unnamed;

/**
 * Singleton selection kind for track clip selections; constructing it registers it under its own
 * document kind.
 */
public class TrackClipSelection extends AbstractSelectionKind
{

    public static TrackClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TrackClipSelection(new DocumentSelectionKind("track_clip"));
        }
        return instance;
    }


    private TrackClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return trackClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Track Clip";
    }


    private static TrackClipSelection instance;
    public static final SelectionKind trackClipSelection =
        new SelectionKind("track_clip_selection", AbstractSelectionKind.BASE_KIND);
}
