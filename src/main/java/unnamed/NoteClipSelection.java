package unnamed;

/**
 * Singleton selection kind for note clip selections; constructing it registers it under its own
 * document kind.
 */
public class NoteClipSelection extends AbstractSelectionKind
{

    public static NoteClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteClipSelection(new DocumentSelectionKind("note_clip"));
        }
        return instance;
    }


    private NoteClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note Clip";
    }


    private static NoteClipSelection instance;
    public static final SelectionKind noteClipSelection =
        new SelectionKind("note_clip_selection", AbstractSelectionKind.BASE_KIND);
}
