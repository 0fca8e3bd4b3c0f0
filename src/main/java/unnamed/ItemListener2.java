package unnamed;

/**
 * Item listener2. Held and passed on by ControlButton, which call no members on it.
 */
public interface ItemListener2 {
}
