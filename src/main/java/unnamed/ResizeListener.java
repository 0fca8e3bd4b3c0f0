/*
 * Receives resize values; the mode's type, horizontal or vertical, selects the overload.
 */
package unnamed;

/**
 * Resize listener. Implemented by ClipEventHandler.
 */
public interface ResizeListener {
    void onResize(long value, HorizontalResizeModeValue mode, ResizeEvent event);

    void onResize(long value, VerticalResizeModeValue mode, ResizeEvent event);
}
