package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for comping clips; comp region drags list it among the kinds they act on.
 */
public class CompClipSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("comp_clip", Feature.TIMELINE);

    public static CompClipSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new CompClipSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private CompClipSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return compClipSelection;
    }


    @Override
    public String getTitle()
    {
        return "Comp Clip";
    }


    private static CompClipSelection instance;
    public static final SelectionKind compClipSelection =
        new SelectionKind("comp_clip_selection", AbstractSelectionKind.BASE_KIND);
}
