package unnamed;

/**
 * The MIDI port chosen for one port of a control surface.
 */
public interface MidiPortSelectionValue {
}
