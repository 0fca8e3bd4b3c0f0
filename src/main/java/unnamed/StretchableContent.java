package unnamed;

/**
 * Content a time selection can stretch (a clip's notes, say). Held and passed on by
 * ClipNoteTimeSelection, which call no members on it.
 */
public interface StretchableContent {
}
