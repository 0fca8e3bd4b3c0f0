package unnamed;

/**
 * What the notes of a note editor are coloured by.
 */
public enum NoteColorMode {
    CLIP,
    NOTE_CHANNEL,
    PITCH_CLASS,
    VELOCITY;

    // AA-TODO void apply(ActionBinding actionBinding): NoteColorModeSetting.perform calls it on the chosen mode
}
