package unnamed;

/**
 * Track cursor source. Held and passed on by ControlSurfaceRemoteControlsCursor, which call no
 * members on it.
 */
public interface TrackCursorSource {
}
