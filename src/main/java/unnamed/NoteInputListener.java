package unnamed;

/**
 * Common supertype of MidiNoteInputListener; declares no members of its own.
 */
public interface NoteInputListener {
}
