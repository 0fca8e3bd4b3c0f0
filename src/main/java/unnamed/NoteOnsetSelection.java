package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for the onsets of notes; onset drags list it among the kinds they act on.
 */
public class NoteOnsetSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("note_onset", Feature.TIMELINE);

    public static NoteOnsetSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new NoteOnsetSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private NoteOnsetSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteOnsetSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note Onset";
    }


    private static NoteOnsetSelection instance;
    public static final SelectionKind noteOnsetSelection =
        new SelectionKind("note_onset_selection", AbstractSelectionKind.BASE_KIND);
}
