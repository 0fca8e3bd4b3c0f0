package unnamed;

/**
 * The project transaction of a note region a drag keeps drawing (NoteOperations.setNoteRegion): the
 * first step queues it and each further step of the same drag updates its start, length, channel,
 * pitch and value in place, so one drag is one undo step. When it finishes, the note is added to the
 * note holder of its channel and key in the content it draws into.
 */
public abstract class NoteCurve implements PendingChange {
    private double start;
    private double length;
    private int channel;
    private int pitch;
    private double value;
    private boolean started;

    protected NoteCurve(final double start, final double length, final int channel, final int pitch, final double value) {
        update(start, length, channel, pitch, value);
    }

    /** Takes the region's new start, length, channel, pitch and value in place. */
    public void update(final double start, final double length, final int channel, final int pitch, final double value) {
        this.start = start;
        this.length = length;
        this.channel = channel;
        this.pitch = pitch;
        this.value = value;
    }

    /** What the region is drawn into, which a further step snaps its start to. */
    public abstract Object getSource();

    /** The note content the finished region goes into. */
    protected abstract EventTarget getContent();

    /** The region's start in the time of the content it goes into. */
    protected double getContentStart() {
        return start;
    }

    public double getStart() {
        return start;
    }

    public double getLength() {
        return length;
    }

    public int getChannel() {
        return channel;
    }

    public int getPitch() {
        return pitch;
    }

    public double getValue() {
        return value;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(final Object target, final String label) {
        if (this.started) {
            return false;
        }
        this.started = true;
        return true;
    }

    /** Adds the note to the holder of its channel and key. */
    @Override
    public void finish() {
        this.started = false;
        final EventTarget content = getContent();
        if (content != null) {
            content.getHolder(channel, pitch, true).addRange(RangeSelector.create(getContentStart(), length, value));
        }
    }
}
