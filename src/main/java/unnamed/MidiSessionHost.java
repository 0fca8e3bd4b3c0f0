package unnamed;

/**
 * The owner of a {@link MidiComponentSession}.
 */
public interface MidiSessionHost extends SessionHost {
}
