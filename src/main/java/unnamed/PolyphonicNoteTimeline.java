package unnamed;

/**
 * The concrete note timeline (type "polyphonic_note_timeline"): the note holders of a note clip's
 * content, one per channel and key, that hold the clip's notes.
 */
public class PolyphonicNoteTimeline extends EventTarget {
    public PolyphonicNoteTimeline() {
    }

    @Override
    public LaneType getLaneType() {
        return LaneType.INSTRUMENT;
    }
}
