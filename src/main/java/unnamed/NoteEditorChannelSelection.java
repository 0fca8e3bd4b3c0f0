package unnamed;

/**
 * Singleton selection kind for note editor channel selections; constructing it registers it under its own
 * document kind.
 */
public class NoteEditorChannelSelection extends AbstractSelectionKind
{

    public static NoteEditorChannelSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteEditorChannelSelection(new DocumentSelectionKind("note_editor_channel"));
        }
        return instance;
    }


    private NoteEditorChannelSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteEditorChannelSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note Editor Channel";
    }


    private static NoteEditorChannelSelection instance;
    public static final SelectionKind noteEditorChannelSelection =
        new SelectionKind("note_editor_channel_selection", AbstractSelectionKind.BASE_KIND);
}
