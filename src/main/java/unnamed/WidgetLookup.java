package unnamed;

/**
 * Finds widgets under a point of a widget tree and converts coordinates into a widget's own. A
 * child's position is relative to its parent widget, as the widgets paint their children.
 */
public final class WidgetLookup {
    private WidgetLookup() {
    }

    /**
     * The innermost widget of the given type under the point (x, y), given in the root's
     * coordinates; the root itself counts. Null when no widget of that type is under the point.
     */
    public static Target findWidget(final Target root, final double x, final double y, final Class<?> type) {
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return null;
        }
        for (int i = root.getChildWidgetCount() - 1; i >= 0; i--) {
            final Target child = root.getChildWidget(i);
            final Target found = findWidget(child, x - child.getX(), y - child.getY(), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(root) ? root : null;
    }

    /**
     * The vertical position y, given in the root's coordinates, in the coordinates of the widget,
     * one that {@link #findWidget} found under the root.
     */
    public static double localToWidget(final Target root, final double y, final Object widget) {
        double local = y;
        for (Target w = (Target) widget; w != null && w != root; w = w.getParentWidget()) {
            local -= w.getY();
        }
        return local;
    }
}
