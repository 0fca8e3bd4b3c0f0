package unnamed;

/**
 * Singleton selection kind for modulation selections; constructing it registers it under its own
 * document kind.
 */
public class ModulationSelection extends AbstractSelectionKind
{

    public static ModulationSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ModulationSelection(new DocumentSelectionKind("modulation"));
        }
        return instance;
    }


    private ModulationSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return modulationSelection;
    }


    @Override
    public String getTitle()
    {
        return "Modulation";
    }


    private static ModulationSelection instance;
    public static final SelectionKind modulationSelection =
        new SelectionKind("modulation_selection", AbstractSelectionKind.BASE_KIND);
}
