package unnamed;

/**
 * What the notes of a note editor are coloured by.
 */
public enum NoteColorMode {
    CLIP,
    NOTE_CHANNEL,
    PITCH_CLASS,
    VELOCITY;

}
