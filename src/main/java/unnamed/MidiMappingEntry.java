package unnamed;

/**
 * An entry of the mappings list of a MIDI input mapping (MidiInputMapping). Its users call no
 * members on it.
 */
public interface MidiMappingEntry {
}
