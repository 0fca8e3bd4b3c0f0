package unnamed;

/**
 * The device a click came from, where a behaviour differs for it (touch launches playback where
 * the mouse inserts a clip).
 */
public enum InputDevice {
    TOUCH
}
