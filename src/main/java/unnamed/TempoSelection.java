package unnamed;

/**
 * Singleton selection kind for tempo events; drag actions list it among the kinds they act on.
 */
public class TempoSelection extends AbstractSelectionKind
{

    public static TempoSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new TempoSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getTempoKind());
        }
        return instance;
    }


    private TempoSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return tempoSelection;
    }


    @Override
    public String getTitle()
    {
        return "Tempo";
    }


    private static TempoSelection instance;
    public static final SelectionKind tempoSelection =
        new SelectionKind("tempo_selection", AbstractSelectionKind.BASE_KIND);
}
