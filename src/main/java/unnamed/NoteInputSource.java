package unnamed;

/**
 * A source of note events that the engine connection registers with the engine.
 */
public interface NoteInputSource {
   /** The id the engine knows the source's note input by (as createNoteSource gave it), -1 when none. */
   int getEngineNoteInputId();
}
