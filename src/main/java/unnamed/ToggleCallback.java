package unnamed;

public interface ToggleCallback {
    void onRelease();

    /** Told whether the control is now pressed. */
    void onStateChange(boolean pressed);
}
