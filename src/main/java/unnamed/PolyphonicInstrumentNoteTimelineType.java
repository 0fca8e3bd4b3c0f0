package unnamed;

/**
 * The type of the note timeline of an instrument's note clip ("polyphonic_instrument_note_timeline",
 * the timeline type the matrix's note lane widgets name): a polyphonic note timeline, with its members,
 * that the extension API wraps as ApiPolyphonicInstrumentNoteTimeline.
 */
public final class PolyphonicInstrumentNoteTimelineType extends PolyphonicNoteTimelineType {
    public static final PolyphonicInstrumentNoteTimelineType INSTANCE = new PolyphonicInstrumentNoteTimelineType();

    private PolyphonicInstrumentNoteTimelineType() {
        super("polyphonic_instrument_note_timeline", 97703);
        setParent(PolyphonicNoteTimelineType.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return PolyphonicNoteTimeline.class;
    }
}
