package unnamed;

/**
 * The areas of a window without a system title bar by which the window is dragged.
 */
public final class CustomWindowDragArea {

    /** Whether the drag areas are drawn highlighted, for debugging; shared by every window. */
    public static final BoolValue DEBUG_HIGHLIGHT = new BoolValue(false);

    private CustomWindowDragArea() {
    }
}
