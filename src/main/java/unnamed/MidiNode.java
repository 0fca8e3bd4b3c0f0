package unnamed;

/**
 * A node of a device graph that carries MIDI, with the routing of its MIDI.
 */
public interface MidiNode {
    MidiRouting getRouting();
}
