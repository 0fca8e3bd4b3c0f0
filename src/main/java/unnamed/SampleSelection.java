package unnamed;

/**
 * Singleton selection kind for sample selections; constructing it registers it under its own
 * document kind.
 */
public class SampleSelection extends AbstractSelectionKind
{

    public static SampleSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new SampleSelection(new DocumentSelectionKind("sample"));
        }
        return instance;
    }


    private SampleSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return sampleSelection;
    }


    @Override
    public String getTitle()
    {
        return "Sample";
    }


    private static SampleSelection instance;
    public static final SelectionKind sampleSelection =
        new SelectionKind("sample_selection", AbstractSelectionKind.BASE_KIND);
}
