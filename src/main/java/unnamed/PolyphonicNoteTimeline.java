package unnamed;

/**
 * The concrete note timeline (type "polyphonic_instrument_note_timeline", a polyphonic note timeline): the note holders of a note clip's
 * content, one per channel and key, that hold the clip's notes.
 */
public class PolyphonicNoteTimeline extends EventTarget {
    public PolyphonicNoteTimeline() {
        PolyphonicNoteTimelineType.INSTANCE.initialize();
        PolyphonicInstrumentNoteTimelineType.INSTANCE.initialize();
        setObjectType(PolyphonicInstrumentNoteTimelineType.INSTANCE);
    }

    /** A timeline read back holds the lanes it was saved with, its "timelines" (6347). */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        takeHeldLanes();
    }

    /** A copy holds the copies of the lanes. */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        takeHeldLanes();
    }

    private void takeHeldLanes() {
        final int timelines = PolyphonicNoteTimelineType.INSTANCE.getTimelines().getId();
        setMemberValue(timelines, getMemberValue(timelines));
    }

    @Override
    public LaneType getLaneType() {
        return LaneType.INSTRUMENT;
    }
}
