package unnamed;

/**
 * The concrete note lane: the notes of one channel and key that a note timeline (EventTarget) holds
 * among its timelines, for an instrument's notes.
 */
public class InstrumentNoteLane extends AbstractNoteHolder {
    public InstrumentNoteLane() {
    }

    /** A lane for the notes of the channel and key. */
    public InstrumentNoteLane(final int channel, final int key) {
        setChannel(channel);
        this.key = key;
    }

    @Override
    public LaneType getLaneType() {
        return LaneType.INSTRUMENT;
    }

    @Override
    protected NoteLaneBase createContainer() {
        return new InstrumentNoteLane(getChannel(), getKey());
    }
}
