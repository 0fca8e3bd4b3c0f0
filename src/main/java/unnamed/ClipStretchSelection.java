package unnamed;

/**
 * Singleton selection kind for clip stretch selections; constructing it registers it under its own
 * document kind.
 */
public class ClipStretchSelection extends AbstractSelectionKind
{

    public static ClipStretchSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipStretchSelection(new DocumentSelectionKind("clip_stretch"));
        }
        return instance;
    }


    private ClipStretchSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipStretchSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Stretch";
    }


    private static ClipStretchSelection instance;
    public static final SelectionKind clipStretchSelection =
        new SelectionKind("clip_stretch_selection", AbstractSelectionKind.BASE_KIND);
}
