package unnamed;

/**
 * Maps a pointer position given in the window's space into the space of a widget.
 */
public final class PointMapper {
    private PointMapper() {
    }

    /**
     * Returns the x of the point (given y first) in the space of the widget: the pixel that the
     * widget reads the time at, as {@link DragGeometry#computeTime}.
     */
    public static double toTime(final double y, final double x, final Object widget) {
        return DragGeometry.computeTime(x, y, widget);
    }
}
