package unnamed;

/**
 * Pressable control. Implemented by ControlButton.
 */
public interface PressableControl {
}
