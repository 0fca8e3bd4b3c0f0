package unnamed;

/**
 * The pads of a drum pads device, with the note input that plays them.
 */
public interface DrumPadBank {
    /** The list of the bank's pads, as a value. */
    KeyHandle getPadList();

    /** The note input the pads are played from. */
    DrumPadNoteInput getNoteInput();
}
