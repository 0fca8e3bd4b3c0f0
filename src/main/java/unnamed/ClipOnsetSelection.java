package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for the onsets of clips; onset drags list it among the kinds they act on.
 */
public class ClipOnsetSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("clip_onset", Feature.TIMELINE);

    public static ClipOnsetSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipOnsetSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private ClipOnsetSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipOnsetSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Onset";
    }


    private static ClipOnsetSelection instance;
    public static final SelectionKind clipOnsetSelection =
        new SelectionKind("clip_onset_selection", AbstractSelectionKind.BASE_KIND);
}
