package unnamed;

/**
 * A track's note mode as its note content checks it: none, or onsets.
 */
public enum NoteMode {
    NONE,
    ONSETS
}
