package unnamed;

/**
 * Singleton selection kind for lane selections; constructing it registers it under its own
 * document kind. Its selection kind is the one the lane selection kinds derive from.
 */
public class LaneSelection extends AbstractSelectionKind
{

    public static LaneSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new LaneSelection(new DocumentSelectionKind("lane"));
        }
        return instance;
    }


    private LaneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return LaneKinds.BASE_KIND;
    }


    @Override
    public String getTitle()
    {
        return "Lane";
    }


    private static LaneSelection instance;
}
