package unnamed;

/**
 * A source of note events that the engine connection registers with the engine.
 */
public interface NoteInputSource {
}
