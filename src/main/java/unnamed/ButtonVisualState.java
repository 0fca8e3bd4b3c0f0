package unnamed;

/**
 * How a button looks while the pointer works it: normal, or pressed while the pointer is held
 * down over it.
 */
public enum ButtonVisualState {
    NORMAL,
    PRESSED
}
