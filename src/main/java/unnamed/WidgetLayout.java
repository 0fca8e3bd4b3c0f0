package unnamed;

/**
 * Places a child widget in its parent widget while the parent lays out its children.
 */
public final class WidgetLayout {

    private WidgetLayout() {
    }

    /** Puts the widget at the position in its parent. */
    public static void setPosition(final Target widget, final float x, final float y) {
        widget.setPosition(Math.round(x), Math.round(y));
    }

    /**
     * Places the widget, at its own size, in its parent by the alignments: 0 at the left or top,
     * 0.5 centred, 1 at the right or bottom.
     */
    public static void place(final Target widget, final float horizontal, final float vertical) {
        final Target parent = widget.getParentWidget();
        if (parent == null)
            return;
        final int x = Math.round((parent.getWidth() - widget.getWidth()) * horizontal);
        final int y = Math.round((parent.getHeight() - widget.getHeight()) * vertical);
        widget.setPosition(x, y);
    }

    /** Aligns the widget in its parent by the alignments, as place does. */
    public static void align(final Target widget, final float horizontal, final float vertical) {
        place(widget, horizontal, vertical);
    }

    /** Places the widget over the whole of its parent. */
    public static void place(final Target widget) {
        final Target parent = widget.getParentWidget();
        if (parent == null)
            return;
        widget.setBounds(0, 0, parent.getWidth(), parent.getHeight());
    }
}
