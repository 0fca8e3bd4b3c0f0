package unnamed;

/**
 * Singleton selection kind for lfo selections; constructing it registers it under its own
 * document kind.
 */
public class LfoSelection extends AbstractSelectionKind
{

    public static LfoSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new LfoSelection(new DocumentSelectionKind("lfo"));
        }
        return instance;
    }


    private LfoSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return lfoSelection;
    }


    @Override
    public String getTitle()
    {
        return "Lfo";
    }


    private static LfoSelection instance;
    public static final SelectionKind lfoSelection =
        new SelectionKind("lfo_selection", AbstractSelectionKind.BASE_KIND);
}
