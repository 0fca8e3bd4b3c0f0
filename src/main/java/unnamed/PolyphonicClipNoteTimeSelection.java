/*
 * Provides the single polyphonic clip-note time selection. It is built on first request from the
 * application's polyphonic clip-note time kind and returned unchanged afterward.
 */
package unnamed;

/**
 * Singleton time selection whose kind derives from TimeSelectionKind.timeSelection, with all time menu
 * behavior inherited.
 */
public class PolyphonicClipNoteTimeSelection extends TimeSelectionKind
{
    private PolyphonicClipNoteTimeSelection(
        final TimeKind timeKind)
    {
        super(timeKind);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return polyphonicClipNoteTimeSelection;
    }


    /**
     * The instance is created lazily, so the time kind is read from the application the first time
     * this is called, not when the class loads.
     */
    public static PolyphonicClipNoteTimeSelection getInstance()
    {
        if (instance == null)
        {
            instance = new PolyphonicClipNoteTimeSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds()
                    .getPolyphonicClipNoteTimeKind());
        }
        return instance;
    }


    private static PolyphonicClipNoteTimeSelection instance;
    public static final SelectionKind polyphonicClipNoteTimeSelection =
        new SelectionKind("polyphonic_clip_note_time_selection", TimeSelectionKind.timeSelection);
}
