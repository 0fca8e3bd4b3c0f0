package unnamed;

/**
 * Singleton selection kind for clip (comping) lanes; drag actions list it among the kinds they act on.
 */
public class ClipLaneSelection extends AbstractSelectionKind
{

    public static ClipLaneSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipLaneSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getClipLaneKind());
        }
        return instance;
    }


    private ClipLaneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipLaneSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Lane";
    }


    private static ClipLaneSelection instance;
    public static final SelectionKind clipLaneSelection =
        new SelectionKind("clip_lane_selection", AbstractSelectionKind.BASE_KIND);
}
