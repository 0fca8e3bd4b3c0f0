package unnamed;

/**
 * Singleton selection kind for scenario selections; constructing it registers it under its own
 * document kind.
 */
public class ScenarioSelection extends AbstractSelectionKind
{

    public static ScenarioSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ScenarioSelection(new DocumentSelectionKind("scenario"));
        }
        return instance;
    }


    private ScenarioSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return scenarioSelection;
    }


    @Override
    public String getTitle()
    {
        return "Scenario";
    }


    private static ScenarioSelection instance;
    public static final SelectionKind scenarioSelection =
        new SelectionKind("scenario_selection", AbstractSelectionKind.BASE_KIND);
}
