package unnamed;

/**
 * The pointer buttons the editors tell apart, by the job each does.
 */
public enum MouseButton {
    SELECTION,
    MENU,
    MIDDLE,
    ERASER;

    /**
     * The button of a native button number, which counts in the order of the constants (as the
     * bits of ButtonState do); null for a button the editors don't tell apart.
     */
    public static MouseButton fromNative(final int button) {
        final MouseButton[] buttons = values();
        return button >= 0 && button < buttons.length ? buttons[button] : null;
    }
}
