package unnamed;

/**
 * Singleton selection kind for track mixer selections; constructing it registers it under its own
 * document kind.
 */
public class TrackMixerSelection extends AbstractSelectionKind
{

    public static TrackMixerSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TrackMixerSelection(new DocumentSelectionKind("track_mixer"));
        }
        return instance;
    }


    private TrackMixerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return trackMixerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Track Mixer";
    }


    private static TrackMixerSelection instance;
    public static final SelectionKind trackMixerSelection =
        new SelectionKind("track_mixer_selection", AbstractSelectionKind.BASE_KIND);
}
