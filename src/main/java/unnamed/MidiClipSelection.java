package unnamed;

/**
 * Singleton selection kind for midi clip selections; constructing it registers it under its own
 * document kind.
 */
public class MidiClipSelection extends AbstractSelectionKind
{

    public static MidiClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MidiClipSelection(new DocumentSelectionKind("midi_clip"));
        }
        return instance;
    }


    private MidiClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return midiClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Midi Clip";
    }


    private static MidiClipSelection instance;
    public static final SelectionKind midiClipSelection =
        new SelectionKind("midi_clip_selection", AbstractSelectionKind.BASE_KIND);
}
