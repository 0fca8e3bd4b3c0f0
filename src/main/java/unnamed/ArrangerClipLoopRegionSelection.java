package unnamed;

/**
 * Singleton selection kind for the loop region of an arranger clip; drag actions list it among the kinds they act on.
 */
public class ArrangerClipLoopRegionSelection extends AbstractSelectionKind
{

    public static ArrangerClipLoopRegionSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ArrangerClipLoopRegionSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getArrangerClipLoopRegionKind());
        }
        return instance;
    }


    private ArrangerClipLoopRegionSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return arrangerClipLoopRegionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Loop";
    }


    private static ArrangerClipLoopRegionSelection instance;
    public static final SelectionKind arrangerClipLoopRegionSelection =
        new SelectionKind("arranger_clip_loop_region_selection", AbstractSelectionKind.BASE_KIND);
}
