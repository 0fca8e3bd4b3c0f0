package unnamed;

/**
 * The pointer buttons the editors tell apart, by the job each does.
 */
public enum MouseButton {
    SELECTION,
    MENU,
    MIDDLE,
    ERASER;
}
