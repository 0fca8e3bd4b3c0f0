package unnamed;

/**
 * Singleton selection kind for chain selections; constructing it registers it under its own
 * document kind.
 */
public class ChainSelection extends AbstractSelectionKind
{

    public static ChainSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ChainSelection(new DocumentSelectionKind("chain"));
        }
        return instance;
    }


    private ChainSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return chainSelection;
    }


    @Override
    public String getTitle()
    {
        return "Chain";
    }


    private static ChainSelection instance;
    public static final SelectionKind chainSelection =
        new SelectionKind("chain_selection", AbstractSelectionKind.BASE_KIND);
}
