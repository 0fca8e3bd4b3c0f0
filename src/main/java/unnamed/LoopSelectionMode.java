package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for loops; note start drags list it among the kinds they act on.
 */
public class LoopSelectionMode extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("loop", Feature.TIMELINE);

    public static LoopSelectionMode getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new LoopSelectionMode(DOCUMENT_KIND);
        }
        return instance;
    }


    private LoopSelectionMode(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return loopSelection;
    }


    @Override
    public String getTitle()
    {
        return "Loop";
    }


    private static LoopSelectionMode instance;
    public static final SelectionKind loopSelection =
        new SelectionKind("loop_selection", AbstractSelectionKind.BASE_KIND);
}
