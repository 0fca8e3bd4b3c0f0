/*
 * Provides the single track note-time selection, a child of the general time selection kind. It is
 * built on first request from the application's track note-time kind and returned unchanged
 * afterward.
 */
package unnamed;

public class TrackNoteTimeSelection extends TimeSelectionKind
{
    @Override
    public SelectionKind getSelectionKind()
    {
        return trackNoteTimeSelection;
    }


    /**
     * Creating the instance lazily means the application's document selection kinds are read only
     * when this is first called.
     */
    public static TrackNoteTimeSelection getInstance()
    {
        if (instance == null)
        {
            instance = new TrackNoteTimeSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getTrackNoteTimeKind());
        }
        return instance;
    }


    private TrackNoteTimeSelection(
        final TimeKind timeKind)
    {
        super(timeKind);
    }


    private static TrackNoteTimeSelection instance;
    public static final SelectionKind trackNoteTimeSelection =
        new SelectionKind("track_note_time_selection", TimeSelectionKind.timeSelection);
}
