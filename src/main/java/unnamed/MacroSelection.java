package unnamed;

/**
 * Singleton selection kind for macro selections; constructing it registers it under its own
 * document kind.
 */
public class MacroSelection extends AbstractSelectionKind
{

    public static MacroSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MacroSelection(new DocumentSelectionKind("macro"));
        }
        return instance;
    }


    private MacroSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return macroSelection;
    }


    @Override
    public String getTitle()
    {
        return "Macro";
    }


    private static MacroSelection instance;
    public static final SelectionKind macroSelection =
        new SelectionKind("macro_selection", AbstractSelectionKind.BASE_KIND);
}
