package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for cues; cue marker drags list it among the kinds they act on.
 */
public class CueSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("cue", Feature.TIMELINE);

    public static CueSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new CueSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private CueSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return cueSelection;
    }


    @Override
    public String getTitle()
    {
        return "Cue";
    }


    private static CueSelection instance;
    public static final SelectionKind cueSelection =
        new SelectionKind("cue_selection", AbstractSelectionKind.BASE_KIND);
}
