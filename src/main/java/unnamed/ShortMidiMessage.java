package unnamed;

/**
 * A short MIDI message: a status byte and two data bytes.
 */
public final class ShortMidiMessage {
    private final int status;
    private final int data1;
    private final int data2;

    public ShortMidiMessage(final int status, final int data1, final int data2) {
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

    @Override
    public String toString() {
        return String.format("%02X %02X %02X", status, data1, data2);
    }
}
