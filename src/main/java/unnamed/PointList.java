package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PointList {
    protected final List points;

    public PointList(List points)
    {
        this.points = points;
    }

    /** The selected points as a set, in their list order. */
    public Set asSet()
    {
        return new LinkedHashSet(points);
    }

    /** The curves the selected points lie on (their owners), in the points' order. */
    public Set<CurveSource2> getCurves()
    {
        final Set curves = new LinkedHashSet();
        for (final Object point : points)
        {
            curves.add(((TimedItem) point).getOwner());
        }
        return curves;
    }

    /** The selected points that lie on the given curve, in the selection's order. */
    public List pointsOf(final CurveSource2 curve)
    {
        final List result = new ArrayList();
        for (final Object point : points)
        {
            if (((TimedItem) point).getOwner() == curve)
            {
                result.add(point);
            }
        }
        return result;
    }

    /** {@link #pointsOf}, under the name the boundary curve calls it by. */
    public List getPoints(final CurveSource2 curve)
    {
        return pointsOf(curve);
    }

    public boolean isLocked(final BeatMarker point)
    {
        return point.isLocked();
    }

    /** The value the point may not go below: that of the point before it on its curve. */
    public double lowerLimit(final BeatMarker point)
    {
        final BeatMarker before = neighbour(point, -1);
        return before != null ? before.getValue() : Double.NEGATIVE_INFINITY;
    }

    /** The value the point may not go above: that of the point after it on its curve. */
    public double upperLimit(final BeatMarker point)
    {
        final BeatMarker after = neighbour(point, 1);
        return after != null ? after.getValue() : Double.POSITIVE_INFINITY;
    }

    /** The position the point may not go before: that of the point before it on its curve. */
    public double lowerLimitFor(final TimedItem point)
    {
        final BeatMarker before = neighbour(point, -1);
        return before != null ? before.getPosition() : Double.NEGATIVE_INFINITY;
    }

    /** The position the point may not go past: that of the point after it on its curve. */
    public double upperLimitFor(final TimedItem point)
    {
        final BeatMarker after = neighbour(point, 1);
        return after != null ? after.getPosition() : Double.POSITIVE_INFINITY;
    }

    /** The lowest value of the selected points on the event's curve. */
    public double lowerLimitFor(final AudioEvent event)
    {
        double lowest = Double.POSITIVE_INFINITY;
        for (final Object point : pointsOfEvent(event))
        {
            lowest = Math.min(lowest, ((TimedItem) point).getValue());
        }
        return lowest;
    }

    /** The highest value of the selected points on the event's curve. */
    public double upperLimitFor(final AudioEvent event)
    {
        double highest = Double.NEGATIVE_INFINITY;
        for (final Object point : pointsOfEvent(event))
        {
            highest = Math.max(highest, ((TimedItem) point).getValue());
        }
        return highest;
    }

    private List pointsOfEvent(final AudioEvent event)
    {
        final List result = new ArrayList();
        for (final Object curve : getCurves())
        {
            if (curve instanceof CurveSource2 && ((CurveSource2) curve).getEvent() == event)
            {
                result.addAll(pointsOf((CurveSource2) curve));
            }
        }
        return result;
    }

    /** The point at the given distance from the point in its curve's table, or null. */
    private static BeatMarker neighbour(final TimedItem point, final int step)
    {
        if (!(point.getOwner() instanceof CurveSource2))
        {
            return null;
        }
        final List<BeatMarker> all = ((CurveSource2) point.getOwner()).getTable().allPoints();
        final int index = all.indexOf(point) + step;
        return all.indexOf(point) >= 0 && index >= 0 && index < all.size() ? all.get(index) : null;
    }
}
