package unnamed;

/**
 * Positions of the pointer in the space of a widget.
 */
public final class PositionUtil {
    private PositionUtil() {
    }

    /** Returns the y of a point given in the window's space, in the space of the view. */
    public static double toLocalY(final double x, final double y, final Target view) {
        return y - ViewUtil.positionOf(view, null).getY();
    }
}
