package unnamed;

/**
 * The binding {@link MidiPortAccess#createBinding} makes from a port definition. Its users call no
 * members on it.
 */
public interface MidiPortBinding {
}
