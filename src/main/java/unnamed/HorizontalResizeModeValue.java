package unnamed;

/**
 * Horizontal resize mode value. Held and passed on by ClipEventHandler, ResizableCellWidget, which
 * call no members on it.
 */
public interface HorizontalResizeModeValue {
}
