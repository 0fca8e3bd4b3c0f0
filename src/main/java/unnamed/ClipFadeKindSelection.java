package unnamed;

/**
 * Singleton selection kind for clip fade kind selections; constructing it registers it under its own
 * document kind.
 */
public class ClipFadeKindSelection extends AbstractSelectionKind
{

    public static ClipFadeKindSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipFadeKindSelection(new DocumentSelectionKind("clip_fade_kind"));
        }
        return instance;
    }


    private ClipFadeKindSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipFadeKindSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Fade Kind";
    }


    private static ClipFadeKindSelection instance;
    public static final SelectionKind clipFadeKindSelection =
        new SelectionKind("clip_fade_kind_selection", AbstractSelectionKind.BASE_KIND);
}
