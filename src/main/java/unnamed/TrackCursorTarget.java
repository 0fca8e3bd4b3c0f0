package unnamed;

/**
 * What a track cursor of a selection points at.
 */
public interface TrackCursorTarget {
}
