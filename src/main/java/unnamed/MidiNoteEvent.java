package unnamed;

/**
 * A MIDI note made from its start and length, on the first channel and key at full velocity
 * until a lane takes it in; it holds its release, and gives a point reference to its start or end.
 */
public class MidiNoteEvent implements MidiNote {
    private final double start;
    private final double length;
    private final int pitch = 0;
    private final int channel = 0;
    private final double velocity = 1.0;
    private double release;

    public MidiNoteEvent(final double start, final double length) {
        this.start = start;
        this.length = length;
    }

    @Override
    public void setRelease(final double value) {
        this.release = value;
    }

    /** A reference to point {@code index} of this note, at its end when {@code flag} is set. */
    @Override
    public PointBuffer toPointBuffer(final int index, final boolean flag) {
        final PointBuffer point = PointBuffer.create(null, index, flag);
        point.setStart(start);
        point.setEnd(getEnd());
        point.setTime(flag ? getEnd() : start);
        point.setKey(pitch);
        point.setChannel(channel);
        point.setVelocity(velocity);
        return point;
    }

    @Override
    public Object getNoteKey() {
        return NoteKey.of(channel, pitch);
    }

    @Override
    public double getPitch() {
        return pitch;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public double getEnd() {
        return start + length;
    }

    @Override
    public double getLength() {
        return length;
    }

    @Override
    public double getVelocity() {
        return velocity;
    }

    @Override
    public double getRelease() {
        return release;
    }
}
