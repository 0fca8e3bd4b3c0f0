package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for clip launcher clips; content slide drags list it among the kinds they act on.
 */
public class LauncherClipSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("launcher_clip", Feature.TIMELINE);

    public static LauncherClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new LauncherClipSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private LauncherClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return launcherClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Launcher Clip";
    }


    private static LauncherClipSelection instance;
    public static final SelectionKind launcherClipSelection =
        new SelectionKind("launcher_clip_selection", AbstractSelectionKind.BASE_KIND);
}
