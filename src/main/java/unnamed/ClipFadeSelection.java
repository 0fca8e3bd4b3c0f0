package unnamed;

/**
 * Singleton selection kind for clip fade selections; constructing it registers it under its own
 * document kind.
 */
public class ClipFadeSelection extends AbstractSelectionKind
{

    public static ClipFadeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipFadeSelection(new DocumentSelectionKind("clip_fade"));
        }
        return instance;
    }


    private ClipFadeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipFadeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Fade";
    }


    private static ClipFadeSelection instance;
    public static final SelectionKind clipFadeSelection =
        new SelectionKind("clip_fade_selection", AbstractSelectionKind.BASE_KIND);
}
