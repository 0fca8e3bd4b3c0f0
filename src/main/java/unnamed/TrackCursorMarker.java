package unnamed;

/**
 * Marks the track cursors (TrackCursor). It has no members.
 */
public interface TrackCursorMarker
{
}
