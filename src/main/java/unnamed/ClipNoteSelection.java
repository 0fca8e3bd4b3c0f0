package unnamed;

/**
 * Singleton selection kind for clip note selections; constructing it registers it under its own
 * document kind.
 */
public class ClipNoteSelection extends AbstractSelectionKind
{

    public static ClipNoteSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipNoteSelection(new DocumentSelectionKind("clip_note"));
        }
        return instance;
    }


    private ClipNoteSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipNoteSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Note";
    }


    private static ClipNoteSelection instance;
    public static final SelectionKind clipNoteSelection =
        new SelectionKind("clip_note_selection", AbstractSelectionKind.BASE_KIND);
}
