package unnamed;

/**
 * Singleton selection kind for modulator selections; constructing it registers it under its own
 * document kind. (ModulatorSelection names the selection itself.)
 */
public class ModulatorSelectionKind extends AbstractSelectionKind
{

    public static ModulatorSelectionKind getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ModulatorSelectionKind(new DocumentSelectionKind("modulator"));
        }
        return instance;
    }


    private ModulatorSelectionKind(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return modulatorSelection;
    }


    @Override
    public String getTitle()
    {
        return "Modulator";
    }


    private static ModulatorSelectionKind instance;
    public static final SelectionKind modulatorSelection =
        new SelectionKind("modulator_selection", AbstractSelectionKind.BASE_KIND);
}
