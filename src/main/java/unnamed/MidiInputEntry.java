package unnamed;

/**
 * An entry of a timeline editor's MIDI inputs: the route notes arrive by.
 */
public interface MidiInputEntry {
   Route getRoute();
}
