package unnamed;

/**
 * Singleton selection kind for parameter selections; constructing it registers it under its own
 * document kind.
 */
public class ParameterSelection extends AbstractSelectionKind
{

    public static ParameterSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ParameterSelection(new DocumentSelectionKind("parameter"));
        }
        return instance;
    }


    private ParameterSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return parameterSelection;
    }


    @Override
    public String getTitle()
    {
        return "Parameter";
    }


    private static ParameterSelection instance;
    public static final SelectionKind parameterSelection =
        new SelectionKind("parameter_selection", AbstractSelectionKind.BASE_KIND);
}
