/*
 * Provides the single time-signature selection, a note selection whose kind is a child of the note
 * base kind. It is built on first request from the application's time-signature kind, and it
 * exposes the name of its selection kind as a ruler id.
 */
package unnamed;

public class TimeSignatureSelection extends AbstractNoteSelection
{

    @Override
    public SelectionKind getSelectionKind()
    {
        return timeSignatureSelection;
    }


    /** The id the time-signature ruler is listed under among a timeline's visible rulers: its kind's name. */
    public String getRulerId()
    {
        return getSelectionKind().getName();
    }


    /**
     * The first call builds the instance and later calls return that same object, so every ruler
     * lookup uses the same kind.
     */
    public static TimeSignatureSelection getInstance()
    {
        if (instance == null)
        {
            instance = new TimeSignatureSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getTimeSignatureKind());
        }
        return instance;
    }


    private TimeSignatureSelection(
        final NoteContext context)
    {
        super(context);
    }


    private static TimeSignatureSelection instance;
    public static final SelectionKind timeSignatureSelection =
        new SelectionKind("time_signature_selection", AbstractNoteSelection.NOTE_KIND);
}
