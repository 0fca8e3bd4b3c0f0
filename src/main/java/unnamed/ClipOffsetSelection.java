package unnamed;

/**
 * Singleton selection kind for clip offset selections; constructing it registers it under its own
 * document kind.
 */
public class ClipOffsetSelection extends AbstractSelectionKind
{

    public static ClipOffsetSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipOffsetSelection(new DocumentSelectionKind("clip_offset"));
        }
        return instance;
    }


    private ClipOffsetSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipOffsetSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Offset";
    }


    private static ClipOffsetSelection instance;
    public static final SelectionKind clipOffsetSelection =
        new SelectionKind("clip_offset_selection", AbstractSelectionKind.BASE_KIND);
}
