package unnamed;

/**
 * A listener bound to an engine input (EngineConnection.bindListener) that takes the short MIDI
 * messages arriving on it.
 */
public interface MidiInputListener extends ListSource {
    void midiReceived(int status, int data1, int data2);
}
