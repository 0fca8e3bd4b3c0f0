package unnamed;

/**
 * What a stretch of a time selection applies to (a track, say). Held and passed on by
 * ClipEditHandler and TrackNoteTimeSelection2, which call no members on it.
 */
public interface StretchTarget {
}
