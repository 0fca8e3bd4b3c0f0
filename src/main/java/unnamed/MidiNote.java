package unnamed;

public interface MidiNote {
    /** A note starting at the given beat and lasting the given number of beats. */
    static MidiNote create(final double start, final double length) {
        return InstrumentNote.create(start, length);
    }

    void setRelease(double value);

    PointBuffer toPointBuffer(int index, boolean flag);

    Object getNoteKey();

    double getPitch();

    int getChannel();

    double getStart();

    double getEnd();

    double getLength();

    double getVelocity();

    double getRelease();
}
