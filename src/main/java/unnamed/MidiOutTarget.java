package unnamed;

/**
 * The MIDI output a MIDI action sends to, taken as an argument.
 */
public class MidiOutTarget extends ArgumentParameter {
}
