package unnamed;

/**
 * Looks after the MIDI inputs and outputs of the application.
 */
public interface MidiManager {
}
