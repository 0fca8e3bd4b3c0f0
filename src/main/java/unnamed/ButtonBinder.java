package unnamed;

/**
 * A binder a control surface binds its controls with (a button binding switches between several);
 * its host holds the surface's cursors (VolumeSetterDevice binds the cursor track's volume).
 */
public interface ButtonBinder {
    /** The cursors of the control surface the binder binds for. */
    DeviceSource3 getHost();
}
