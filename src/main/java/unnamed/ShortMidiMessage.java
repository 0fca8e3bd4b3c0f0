package unnamed;

/**
 * A short MIDI message: a status byte and up to two data bytes, the event a mapping reacts to.
 */
public class ShortMidiMessage extends MidiEvent2 {

    public ShortMidiMessage(final int status, final int data1, final int data2) {
        super(status, data1, data2);
    }
}
