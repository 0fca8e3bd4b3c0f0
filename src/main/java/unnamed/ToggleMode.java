package unnamed;

/**
 * The two states a toggling click handler switches a menu button between (ToggleAction).
 */
public enum ToggleMode {
    OPEN,
    CLOSED
}
