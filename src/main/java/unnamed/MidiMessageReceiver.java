/*
 * Is sent MIDI as three int values, and sending may throw IOException.
 */
package unnamed;

public interface MidiMessageReceiver {
    void sendMidi(int index, int index2, int index3) throws java.io.IOException;
}
