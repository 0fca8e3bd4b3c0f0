package unnamed;

/**
 * A pattern of notes gathered before it is written: each note a time (from the position), a
 * group and a key, all of one length and velocity. Queued on a project as a change, it is
 * written to its track when the change finishes (TimelineTrack2.applyNoteEvents); consecutive
 * insertions while it is pending update it in place. A note producer holds one to send a single
 * note at a time.
 */
public class NoteBuffer implements PendingChange {
    private final TimelineTrack2 track;
    private double position;
    private double noteLength;
    private double noteVelocity;
    private double[] noteTimes = new double[0];
    private int[] noteGroups = new int[0];
    private int[] noteKeys = new int[0];
    private boolean started;

    /** A buffer that belongs to no track: it only holds the notes set on it. */
    public NoteBuffer() {
        this.track = null;
    }

    public NoteBuffer(double position, double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, TimelineTrack2 track) {
        this.track = track;
        update(position, noteLength, noteVelocity, noteTimes, noteGroups, noteKeys);
    }

    /** Replaces the pattern the buffer holds. */
    public void update(double position, double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys) {
        assert AssertUtil.check(noteTimes.length == noteGroups.length && noteTimes.length == noteKeys.length);
        this.position = position;
        this.noteLength = noteLength;
        this.noteVelocity = noteVelocity;
        this.noteTimes = noteTimes.clone();
        this.noteGroups = noteGroups.clone();
        this.noteKeys = noteKeys.clone();
    }

    /** Empties the buffer. */
    public void clear() {
        noteTimes = new double[0];
        noteGroups = new int[0];
        noteKeys = new int[0];
    }

    /** The buffer holds the one note of the group and key, at its position, at the velocity. */
    public void setNote(int group, int key, float velocity) {
        noteTimes = new double[] { position };
        noteGroups = new int[] { group };
        noteKeys = new int[] { key };
        noteVelocity = velocity;
    }

    public boolean isEmpty() {
        return noteTimes.length == 0;
    }

    public double getPosition() {
        return position;
    }

    public double getNoteLength() {
        return noteLength;
    }

    public double getNoteVelocity() {
        return noteVelocity;
    }

    public double[] getNoteTimes() {
        return noteTimes.clone();
    }

    public int[] getNoteGroups() {
        return noteGroups.clone();
    }

    public int[] getNoteKeys() {
        return noteKeys.clone();
    }

    public TimelineTrack2 getTrack() {
        return track;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(Object target, String label) {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** Writes the notes held to the track, if the buffer has one and holds any. */
    @Override
    public void finish() {
        started = false;
        if (track != null && !isEmpty()) {
            track.applyNoteEvents(position, noteLength, noteVelocity, noteTimes, noteGroups, noteKeys, null, this);
        }
    }
}
