package unnamed;

import java.util.List;

/**
 * A table of breakpoints over time (a warp or value curve): the points, the value at a time, the
 * points in a range and the time a position maps to.
 */
public interface CurveTable {
    double toTime(double value);

    int getPointCount();

    BeatMarker getPoint(int index);

    int getCount();

    Breakpoint3 getPointBefore(double value);

    Breakpoint3 getPointAfter(double value);

    Breakpoint3 getPointAt(double time);

    double getValueAt(double time);

    List<Breakpoint3> pointsBetween(double value, double value2);

    /** The points from start to end: {@link #pointsBetween(double, double)} under the name ClipEventAction calls it. */
    default List<Breakpoint3> getInRange(final double start, final double end) {
        return pointsBetween(start, end);
    }

    double valueAt(double value);

    void insertPoint(BeatMarker beatMarker);

    Breakpoint3 breakpointAt(double value);

    Breakpoint3 firstAtOrAfter(double time);

    Breakpoint3 pointAt(double time);

    List<BeatMarker> pointsUpTo(double value);

    List<BeatMarker> allPoints();

    List<BeatMarker> pointsFrom(double value);

    AbstractPlayableClip getOwnerClip();

    double positionAt(double value);
}
