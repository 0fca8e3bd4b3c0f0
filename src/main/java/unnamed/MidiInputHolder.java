package unnamed;

/**
 * Stands for the MIDI inputs of a project in a routing menu: choosing it routes from them.
 */
public interface MidiInputHolder {
}
