package unnamed;

/**
 * Singleton selection kind for notes being edited; drag actions list it among the kinds they act on.
 */
public class NoteEditSelection extends AbstractSelectionKind
{

    public static NoteEditSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteEditSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getNoteEditKind());
        }
        return instance;
    }


    private NoteEditSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteEditSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note";
    }


    private static NoteEditSelection instance;
    public static final SelectionKind noteEditSelection =
        new SelectionKind("note_edit_selection", AbstractSelectionKind.BASE_KIND);
}
