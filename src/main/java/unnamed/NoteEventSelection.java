package unnamed;

/**
 * Singleton selection kind for note events; drag actions list it among the kinds they act on.
 */
public class NoteEventSelection extends AbstractSelectionKind
{

    public static NoteEventSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteEventSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getNoteEventKind());
        }
        return instance;
    }


    private NoteEventSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteEventSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note";
    }


    private static NoteEventSelection instance;
    public static final SelectionKind noteEventSelection =
        new SelectionKind("note_event_selection", AbstractSelectionKind.BASE_KIND);
}
