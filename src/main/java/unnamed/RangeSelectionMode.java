package unnamed;

/**
 * Singleton selection kind for time ranges; drag actions list it among the kinds they act on.
 */
public class RangeSelectionMode extends AbstractSelectionKind
{

    public static RangeSelectionMode getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new RangeSelectionMode(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getRangeKind());
        }
        return instance;
    }


    private RangeSelectionMode(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return rangeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Range";
    }


    private static RangeSelectionMode instance;
    public static final SelectionKind rangeSelection =
        new SelectionKind("range_selection", AbstractSelectionKind.BASE_KIND);
}
