package unnamed;

/**
 * Singleton selection kind for the arranger loop region; drag actions list it among the kinds they act on.
 */
public class ArrangerLoopRegionSelection extends AbstractSelectionKind
{

    public static ArrangerLoopRegionSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ArrangerLoopRegionSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getArrangerLoopRegionKind());
        }
        return instance;
    }


    private ArrangerLoopRegionSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return arrangerLoopRegionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Loop";
    }


    private static ArrangerLoopRegionSelection instance;
    public static final SelectionKind arrangerLoopRegionSelection =
        new SelectionKind("arranger_loop_region_selection", AbstractSelectionKind.BASE_KIND);
}
