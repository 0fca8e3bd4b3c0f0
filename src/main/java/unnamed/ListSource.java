package unnamed;

/**
 * Common supertype of MidiInputListener; declares no members of its own.
 */
public interface ListSource {
}
