package unnamed;

/**
 * Resize listener. Implemented by ClipEventHandler.
 */
public interface ResizeListener {
}
