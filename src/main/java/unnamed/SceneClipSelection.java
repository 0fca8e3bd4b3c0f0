package unnamed;

/**
 * Singleton selection kind for scene clip selections; constructing it registers it under its own
 * document kind.
 */
public class SceneClipSelection extends AbstractSelectionKind
{

    public static SceneClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new SceneClipSelection(new DocumentSelectionKind("scene_clip"));
        }
        return instance;
    }


    private SceneClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return sceneClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Scene Clip";
    }


    private static SceneClipSelection instance;
    public static final SelectionKind sceneClipSelection =
        new SelectionKind("scene_clip_selection", AbstractSelectionKind.BASE_KIND);
}
