package unnamed;

/**
 * Clip cursor object. Held and passed on by ControlSurfaceCursors, which call no members on it.
 */
public interface ClipCursorObject {
}
