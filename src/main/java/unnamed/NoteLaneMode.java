package unnamed;

/**
 * Which note lanes a note editor shows: all of them, or only those of notes in use or with a name
 * (the lanes folded).
 */
public enum NoteLaneMode {
    ALL_NOTES,
    USED_AND_NAMED_NOTES
}
