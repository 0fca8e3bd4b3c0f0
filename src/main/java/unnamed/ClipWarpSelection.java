package unnamed;

/**
 * Singleton selection kind for clip warp selections; constructing it registers it under its own
 * document kind.
 */
public class ClipWarpSelection extends AbstractSelectionKind
{

    public static ClipWarpSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipWarpSelection(new DocumentSelectionKind("clip_warp"));
        }
        return instance;
    }


    private ClipWarpSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipWarpSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Warp";
    }


    private static ClipWarpSelection instance;
    public static final SelectionKind clipWarpSelection =
        new SelectionKind("clip_warp_selection", AbstractSelectionKind.BASE_KIND);
}
