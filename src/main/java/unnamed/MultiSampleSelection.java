package unnamed;

/**
 * Singleton selection kind for multi sample selections; constructing it registers it under its own
 * document kind.
 */
public class MultiSampleSelection extends AbstractSelectionKind
{

    public static MultiSampleSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MultiSampleSelection(new DocumentSelectionKind("multi_sample"));
        }
        return instance;
    }


    private MultiSampleSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return multiSampleSelection;
    }


    @Override
    public String getTitle()
    {
        return "Multi Sample";
    }


    private static MultiSampleSelection instance;
    public static final SelectionKind multiSampleSelection =
        new SelectionKind("multi_sample_selection", AbstractSelectionKind.BASE_KIND);
}
