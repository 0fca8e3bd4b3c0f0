package unnamed;

/**
 * Listener slot. Held and passed on by ControlButton, which call no members on it.
 */
public interface ListenerSlot {
}
