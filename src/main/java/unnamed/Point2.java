package unnamed;

import com.drarovan.base.geom.Point;

/**
 * A point of a curve or a region: its time (x) and its value or length (y).
 */
public class Point2 extends Point {

    public Point2(final double x, final double y) {
        super(x, y);
    }

    public static Point2 of(final double x, final double y) {
        return new Point2(x, y);
    }

    public static Point2 create(final double x, final double y) {
        return new Point2(x, y);
    }
}
