package unnamed;

/**
 * The concrete note lane: the notes of one channel and key that a note timeline (EventTarget) holds
 * among its timelines, for an instrument's notes.
 */
public class InstrumentNoteLane extends AbstractNoteHolder {
    /** The lane's channel as it is saved (NoteEventTimeline declares the key alone). */
    private static final IntParameter CHANNEL = new IntParameter("channel", 98512, NoteEventTimeline.INSTANCE, null, 0x100, 0, 15);

    public InstrumentNoteLane() {
        NoteEventTimeline.INSTANCE.initialize();
        setObjectType(NoteEventTimeline.INSTANCE);
    }

    /** A lane for the notes of the channel and key. */
    public InstrumentNoteLane(final int channel, final int key) {
        this();
        setChannel(channel);
        this.key = key;
    }

    /** The stored values with the lane's key under its member "key" (238) and its channel. */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(NoteEventTimeline.INSTANCE.getKeyField().getId(), key);
        values.put(CHANNEL.getId(), getChannel());
        return values;
    }

    /** A lane read back has the key and channel and holds the notes it was saved with ("events", 543). */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final Object savedKey = getMemberValue(NoteEventTimeline.INSTANCE.getKeyField().getId());
        if (savedKey != null) {
            key = (Integer) savedKey;
            setChannel((Integer) getMemberValue(CHANNEL.getId()));
        }
        takeHeldNotes();
    }

    /** A copy has the original's key and channel and holds the copies of its notes. */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        key = ((InstrumentNoteLane) original).getKey();
        setChannel(((InstrumentNoteLane) original).getChannel());
        takeHeldNotes();
    }

    private void takeHeldNotes() {
        final int events = NoteEventTimeline.INSTANCE.getEvents().getId();
        setMemberValue(events, getMemberValue(events));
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
