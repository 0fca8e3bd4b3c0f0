package unnamed;

/**
 * Where the pointer of a drag lies in the space of the widget it is dragged over.
 */
public final class DragGeometry {
    private DragGeometry() {
    }

    /**
     * Returns the x of a point given in the window's space, in the space of the widget: the pixel
     * that the widget reads the time at.
     */
    public static double computeTime(final double x, final double y, final Object widget) {
        return x - ViewUtil.positionOf(widget, null).getX();
    }

    /**
     * Returns the y of a point given in the window's space, in the space of the widget: the pixel
     * that the widget reads the value at.
     */
    public static double computeValue(final double x, final double y, final Object widget) {
        return y - ViewUtil.positionOf(widget, null).getY();
    }
}
