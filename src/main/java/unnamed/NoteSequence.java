package unnamed;

/**
 * The notes of a clip as an editor shows them in its timeline, which the note operations and a
 * controller script's cursor clip work on.
 */
public interface NoteSequence {
}
