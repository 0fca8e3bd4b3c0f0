package unnamed;

/**
 * Singleton selection kind for expression selections; constructing it registers it under its own
 * document kind. (ExpressionSelection names the selection itself.)
 */
public class ExpressionSelectionKind extends AbstractSelectionKind
{

    public static ExpressionSelectionKind getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ExpressionSelectionKind(new DocumentSelectionKind("expression"));
        }
        return instance;
    }


    private ExpressionSelectionKind(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return expressionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Expression";
    }


    private static ExpressionSelectionKind instance;
    public static final SelectionKind expressionSelection =
        new SelectionKind("expression_selection", AbstractSelectionKind.BASE_KIND);
}
