package unnamed;

/**
 * Singleton selection kind for notes in note mode; drag actions list it among the kinds they act on.
 */
public class NoteModeSelection extends AbstractSelectionKind
{

    public static NoteModeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteModeSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getNoteModeKind());
        }
        return instance;
    }


    private NoteModeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteModeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note";
    }


    private static NoteModeSelection instance;
    public static final SelectionKind noteModeSelection =
        new SelectionKind("note_mode_selection", AbstractSelectionKind.BASE_KIND);
}
