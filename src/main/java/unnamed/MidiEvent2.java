package unnamed;

/**
 * A short MIDI message: its status byte and two data bytes, with the parts of each kind of
 * message read from them.
 */
public class MidiEvent2 {
    private final int status;
    private final int data1;
    private final int data2;

    public MidiEvent2(final int status, final int data1, final int data2) {
        this.status = status;
        this.data1 = data1;
        this.data2 = data2;
    }

    public int getStatus() {
        return status;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }

    /**
     * The channel, 0 to 15.
     */
    public int getChannel() {
        return status & 0x0F;
    }

    private int kind() {
        return status & 0xF0;
    }

    /**
     * The kind of message: the status byte without its channel.
     */
    public int getKind() {
        return kind();
    }

    /**
     * The group a message belongs to among messages of its kind: its channel.
     */
    public int getGroup() {
        return getChannel();
    }

    public int getValue1() {
        return data1;
    }

    public int getValue2() {
        return data2;
    }

    /**
     * Program change and channel pressure carry one data byte.
     */
    public boolean isTwoByte() {
        return kind() == 0xC0 || kind() == 0xD0;
    }

    /**
     * The other channel messages carry two data bytes.
     */
    public boolean isThreeByte() {
        return kind() >= 0x80 && kind() < 0xF0 && !isTwoByte();
    }

    /**
     * A message whose data bytes come as a pair (a three-byte message).
     */
    public boolean isPaired() {
        return isThreeByte();
    }

    /**
     * A message with a single data byte (a two-byte message).
     */
    public boolean isFlagged() {
        return isTwoByte();
    }

    /**
     * Note on or note off.
     */
    public boolean isNote() {
        return kind() == 0x80 || kind() == 0x90;
    }

    public boolean isPolyPressure() {
        return kind() == 0xA0;
    }

    public boolean isControlChange() {
        return kind() == 0xB0;
    }

    public boolean isPitchBend() {
        return kind() == 0xE0;
    }

    public int getKey() {
        return data1;
    }

    public int getPressure() {
        return data2;
    }

    public int getPitchBendLsb() {
        return data1;
    }

    public int getPitchBendMsb() {
        return data2;
    }

    @Override
    public String toString() {
        return "MidiEvent[" + Integer.toHexString(status) + " " + data1 + " " + data2 + "]";
    }
}
