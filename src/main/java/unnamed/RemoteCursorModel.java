package unnamed;

/**
 * Remote cursor model. Held and passed on by ControlSurfaceDeviceCursor, which call no members on
 * it.
 */
public interface RemoteCursorModel {
}
