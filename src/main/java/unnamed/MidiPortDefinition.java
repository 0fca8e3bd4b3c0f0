package unnamed;

/**
 * The description of a MIDI port a controller asks for, handed to
 * {@link MidiPortAccess#createBinding}. Its users call no members on it.
 */
public interface MidiPortDefinition {
}
