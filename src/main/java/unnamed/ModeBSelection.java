package unnamed;

/**
 * Singleton selection kind for notes of the second editing mode; drag actions list it among the kinds they act on.
 */
public class ModeBSelection extends AbstractSelectionKind
{

    public static ModeBSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ModeBSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getModeBKind());
        }
        return instance;
    }


    private ModeBSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return modeBSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note";
    }


    private static ModeBSelection instance;
    public static final SelectionKind modeBSelection =
        new SelectionKind("mode_b_selection", AbstractSelectionKind.BASE_KIND);
}
