package unnamed;

/**
 * Singleton selection kind for range events; drag actions list it among the kinds they act on.
 */
public class RangeEventSelection extends AbstractSelectionKind
{

    public static RangeEventSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new RangeEventSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getRangeEventKind());
        }
        return instance;
    }


    private RangeEventSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return rangeEventSelection;
    }


    @Override
    public String getTitle()
    {
        return "Range";
    }


    private static RangeEventSelection instance;
    public static final SelectionKind rangeEventSelection =
        new SelectionKind("range_event_selection", AbstractSelectionKind.BASE_KIND);
}
