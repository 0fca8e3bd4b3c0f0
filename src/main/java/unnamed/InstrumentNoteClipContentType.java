package unnamed;

/**
 * The type of a note clip's instrument content ("instrument_note_clip_content_timeline"), the kind of
 * note clip content that holds an instrument's notes: it reuses the note clip content's members, as
 * the content's type lets a subtype do, and the extension API wraps its objects as
 * ApiInstrumentNoteClipContentTimeline.
 */
public final class InstrumentNoteClipContentType extends ClipContentTimeline {
    public static final InstrumentNoteClipContentType INSTANCE = new InstrumentNoteClipContentType();

    private InstrumentNoteClipContentType() {
        super("instrument_note_clip_content_timeline", 97702);
        setParent(ClipContentTimeline.INSTANCE40);
    }
}
