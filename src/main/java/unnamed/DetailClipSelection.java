package unnamed;

/**
 * Singleton selection kind for clips shown in the detail editor; drag actions list it among the kinds they act on.
 */
public class DetailClipSelection extends AbstractSelectionKind
{

    public static DetailClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new DetailClipSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getDetailClipKind());
        }
        return instance;
    }


    private DetailClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return detailClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip";
    }


    private static DetailClipSelection instance;
    public static final SelectionKind detailClipSelection =
        new SelectionKind("detail_clip_selection", AbstractSelectionKind.BASE_KIND);
}
