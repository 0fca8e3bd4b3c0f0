package unnamed;

/**
 * Singleton selection kind for clip and note fades; drag actions list it among the kinds they act on.
 */
public class FadeSelection extends AbstractSelectionKind
{

    public static FadeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new FadeSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getFadeKind());
        }
        return instance;
    }


    private FadeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return fadeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Fade";
    }


    private static FadeSelection instance;
    public static final SelectionKind fadeSelection =
        new SelectionKind("fade_selection", AbstractSelectionKind.BASE_KIND);
}
