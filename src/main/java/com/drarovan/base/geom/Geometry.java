package com.drarovan.base.geom;

/**
 * The geometry a timeline renderer draws with: the bounds it lays out in and the extent it asks
 * for along the time axis.
 */
public class Geometry implements ViewBounds {

    private final long extent;
    private final Bounds bounds;

    public Geometry(final long extent, final Bounds bounds) {
        this.extent = extent;
        this.bounds = bounds;
    }

    /** The bounds it lays out in. */
    @Override
    public Bounds toBounds() {
        return bounds;
    }

    /** The rectangle, given in the frame of one widget, in the frame of another. */
    public static DoubleRectangle transformRect(final unnamed.Target from, final DoubleRectangle rect, final unnamed.Target to) {
        final DoublePoint origin = transformPoint(from, new DoublePoint(rect.getX(), rect.getY()), to);
        return new DoubleRectangle(origin.getX(), origin.getY(), rect.getWidth(), rect.getHeight());
    }

    /** The point, given in the frame of one widget, in the frame of another. */
    public static DoublePoint transformPoint(final unnamed.Target from, final DoublePoint point, final unnamed.Target to) {
        final DoublePoint fromOrigin = originOf(from);
        final DoublePoint toOrigin = originOf(to);
        return new DoublePoint(point.getX() + fromOrigin.getX() - toOrigin.getX(),
                point.getY() + fromOrigin.getY() - toOrigin.getY());
    }

    /** Where the widget's frame starts, counted from its outermost parent's. */
    private static DoublePoint originOf(final unnamed.Target widget) {
        double x = 0;
        double y = 0;
        for (unnamed.Target w = widget; w != null; w = w.getParentWidget()) {
            x += w.getX();
            y += w.getY();
        }
        return new DoublePoint(x, y);
    }
}
