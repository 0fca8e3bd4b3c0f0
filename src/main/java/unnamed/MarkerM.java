package unnamed;

/**
 * Marks the MIDI devices (input or output), as the MIDI preferences list them.
 */
public interface MarkerM {
}
