package unnamed;

/**
 * Singleton selection kind for scene time selections; constructing it registers it under its own
 * document kind.
 */
public class SceneTimeSelection extends AbstractSelectionKind
{

    public static SceneTimeSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new SceneTimeSelection(new DocumentSelectionKind("scene_time"));
        }
        return instance;
    }


    private SceneTimeSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return sceneTimeSelection;
    }


    @Override
    public String getTitle()
    {
        return "Scene Time";
    }


    private static SceneTimeSelection instance;
    public static final SelectionKind sceneTimeSelection =
        new SelectionKind("scene_time_selection", AbstractSelectionKind.BASE_KIND);
}
