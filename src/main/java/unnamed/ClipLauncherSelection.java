package unnamed;

/**
 * Singleton selection kind for clip launcher selections; constructing it registers it under its own
 * document kind.
 */
public class ClipLauncherSelection extends AbstractSelectionKind
{

    public static ClipLauncherSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipLauncherSelection(new DocumentSelectionKind("clip_launcher"));
        }
        return instance;
    }


    private ClipLauncherSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipLauncherSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Launcher";
    }


    private static ClipLauncherSelection instance;
    public static final SelectionKind clipLauncherSelection =
        new SelectionKind("clip_launcher_selection", AbstractSelectionKind.BASE_KIND);
}
