package unnamed;

public interface MidiNote {
    void setRelease(double value);

    Object toPointBuffer(int index, boolean flag);

    Object getNoteKey();

    int getPitch();

    int getChannel();

    double getStart();

    double getEnd();

    Object getLength();

    Object getVelocity();

    Object getRelease();
}
