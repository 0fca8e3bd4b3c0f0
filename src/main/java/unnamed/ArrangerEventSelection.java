package unnamed;

/**
 * Singleton selection kind for arranger clip events; drag actions list it among the kinds they act on.
 */
public class ArrangerEventSelection extends AbstractSelectionKind
{

    public static ArrangerEventSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ArrangerEventSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getArrangerEventKind());
        }
        return instance;
    }


    private ArrangerEventSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return arrangerEventSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip";
    }


    private static ArrangerEventSelection instance;
    public static final SelectionKind arrangerEventSelection =
        new SelectionKind("arranger_event_selection", AbstractSelectionKind.BASE_KIND);
}
