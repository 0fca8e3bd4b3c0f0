/*
 * Holds a fixed segment and clips it to a rectangle. Both public clip overloads reduce their
 * rectangle to its least and greatest corners and pass these to the private clip, which tests the
 * four edges in turn and returns a new, shorter segment or null.
 */
package com.drarovan.base.geom;

/**
 * A straight line from (x1, y1) to (x2, y2).
 */
public final class LineSegment {

    private final double x1;
    private final double y1;
    private final double x2;
    private final double y2;

    public LineSegment(final double x1, final double y1, final double x2, final double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getMinX() {
        return Math.min(x1, x2);
    }

    public double getMaxX() {
        return Math.max(x1, x2);
    }

    /**
     * The part of the segment inside the rectangle, or null when none of it is.
     */
    public static LineSegment clip(final LineSegment segment, final DoubleRectangle rectangle) {
        return clip(segment, rectangle.getMinX(), rectangle.getMinY(), rectangle.getMaxX(), rectangle.getMaxY());
    }

    public static LineSegment clip(final LineSegment segment, final LongRectangle rectangle) {
        return clip(segment, rectangle.getX(), rectangle.getY(), rectangle.getMaxX(), rectangle.getY() + rectangle.getHeight());
    }

    /**
     * Cuts the segment at each edge in turn, keeping the parameter range that stays inside.
     */
    private static LineSegment clip(final LineSegment segment, final double minX, final double minY,
        final double maxX, final double maxY) {
        final double dx = segment.x2 - segment.x1;
        final double dy = segment.y2 - segment.y1;
        // For the left, right, top and bottom edges in turn, p holds the direction across that
        // edge and q holds how far inside it the start lies.
        final double[] p = {-dx, dx, -dy, dy};
        final double[] q = {segment.x1 - minX, maxX - segment.x1, segment.y1 - minY, maxY - segment.y1};
        double from = 0;
        double to = 1;
        for (int i = 0; i < 4; i++) {
            // A zero p means the segment runs parallel to that edge, so it lies wholly outside
            // only when its start lies beyond that edge.
            if (p[i] == 0) {
                if (q[i] < 0) {
                    return null;
                }
            } else {
                final double t = q[i] / p[i];
                // A negative p means the segment enters across this edge, so t raises the start
                // parameter; a positive p lowers the end parameter.
                if (p[i] < 0) {
                    from = Math.max(from, t);
                } else {
                    to = Math.min(to, t);
                }
            }
        }
        // For (0, 5) to (20, 5) in (5, 0)-(15, 10), the left edge gives 0.25 and the right edge
        // 0.75, so the result is (5, 5) to (15, 5).
        if (from > to) {
            return null;
        }
        return new LineSegment(segment.x1 + from * dx, segment.y1 + from * dy, segment.x1 + to * dx, segment.y1 + to * dy);
    }
}
