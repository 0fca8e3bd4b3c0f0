package unnamed;

/**
 * Singleton selection kind for clips in a clip editor; drag actions list it among the kinds they act on.
 */
public class ClipSelectionMode extends AbstractSelectionKind
{

    public static ClipSelectionMode getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipSelectionMode(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getClipKind());
        }
        return instance;
    }


    private ClipSelectionMode(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip";
    }


    private static ClipSelectionMode instance;
    public static final SelectionKind clipSelection =
        new SelectionKind("clip_selection", AbstractSelectionKind.BASE_KIND);
}
