package unnamed;

/**
 * Where a MIDI routing sends its MIDI.
 */
public interface MidiTarget {
    /** Whether the target lies inside the same device graph. */
    boolean isLocal();
}
