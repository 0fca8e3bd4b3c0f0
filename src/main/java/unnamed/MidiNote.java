package unnamed;

public interface MidiNote {
    void setRelease(double value);

    Object toPointBuffer(int index, boolean flag);

    Object getNoteKey();

    double getPitch();

    Object getChannel();

    Object getStart();

    Object getEnd();

    Object getLength();

    Object getVelocity();

    Object getRelease();
}
