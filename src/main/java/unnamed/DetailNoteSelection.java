package unnamed;

/**
 * Singleton selection kind for notes shown in the detail editor; drag actions list it among the kinds they act on.
 */
public class DetailNoteSelection extends AbstractSelectionKind
{

    public static DetailNoteSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new DetailNoteSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getDetailNoteKind());
        }
        return instance;
    }


    private DetailNoteSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return detailNoteSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note";
    }


    private static DetailNoteSelection instance;
    public static final SelectionKind detailNoteSelection =
        new SelectionKind("detail_note_selection", AbstractSelectionKind.BASE_KIND);
}
