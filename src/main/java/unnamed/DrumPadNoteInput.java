package unnamed;

/**
 * The note input of a drum pads device's bank.
 */
public interface DrumPadNoteInput {
    /** The source the notes come from, as a value. */
    KeyHandle getSourceSelector();
}
