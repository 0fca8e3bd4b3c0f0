package unnamed;

/**
 * Marks the MIDI output device settings, as the MIDI preferences list them.
 */
public interface MarkerO {
}
