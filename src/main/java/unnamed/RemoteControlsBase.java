package unnamed;

/**
 * The state of a controller's cursor object (a selection follower, a track's device selector), as
 * the control-surface descriptors dispatch to it by member id. Held and passed on by
 * ControlSurfaceDeviceCursor and ControlSurfaceRemoteControlsCursor, which call no members on it.
 */
public interface RemoteControlsBase {
}
