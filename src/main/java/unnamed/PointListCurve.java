package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An automation curve held as a list of points in time order: points are inserted, removed, moved
 * and cleared by time range, and the value at a time is read by linear interpolation between the
 * points on either side of it.
 */
public class PointListCurve implements AutomationCurve {
    private final List<AutomationPoint> points = new ArrayList<>();
    private final AutomationTimeMode timeMode;
    private final BeatUnit unit;
    private final AutomationLaneBase lane;
    private com.drarovan.flt.document.core.iface.AutomationTarget target;
    private AutomationTypeRef type;
    private PreviewCurveSegment previewSegment;
    /** The data whose member "points" the curve's points are, or null. */
    private ArrangementAutomationData owner;

    public PointListCurve(final AutomationTimeMode timeMode, final BeatUnit unit, final AutomationLaneBase lane) {
        this.timeMode = timeMode;
        this.unit = unit;
        this.lane = lane;
    }

    /** An empty curve in the time mode and beat unit. */
    public static PointListCurve create(final AutomationTimeMode timeMode, final BeatUnit unit) {
        return new PointListCurve(timeMode, unit, null);
    }

    public BeatUnit getUnit() {
        return this.unit;
    }

    @Override
    public int getPointCount() {
        return this.points.size();
    }

    @Override
    public void clear() {
        changing();
        this.points.clear();
        changed();
    }

    void setOwner(final ArrangementAutomationData owner) {
        this.owner = owner;
    }

    /** Tells the owner, before a change of the points, that they change. */
    private void changing() {
        if (this.owner != null) {
            this.owner.pointsChanging();
        }
    }

    /** Gives the owner the points, after a change, as time, value and curve of each in turn. */
    private void changed() {
        if (this.owner != null) {
            final double[] values = new double[this.points.size() * 3];
            for (int i = 0; i < this.points.size(); i++) {
                final AutomationPoint point = this.points.get(i);
                values[3 * i] = point.getTime();
                values[3 * i + 1] = valueOf(point);
                values[3 * i + 2] = point instanceof CurvePointValue curvePoint ? curvePoint.getCurve() : 0.0;
            }
            this.owner.pointsChanged(values);
        }
    }

    /** The points become those of the values, time, value and curve of each in turn (undo and redo set them so). */
    void setPoints(final double[] values) {
        this.points.clear();
        for (int i = 0; values != null && i + 2 < values.length; i += 3) {
            this.points.add(createPoint(values[i], values[i + 1], values[i + 2], this.timeMode));
        }
    }

    @Override
    public List pointsInRange(final double start, final double end) {
        final List<AutomationPoint> result = new ArrayList<>();
        for (final AutomationPoint point : this.points) {
            if (point.getTime() >= start && point.getTime() <= end) {
                result.add(point);
            }
        }
        return result;
    }

    /**
     * The value at the time, linear between the points on either side; on a point, before says
     * whether the value arriving at it (the last point before) or leaving it is read.
     */
    @Override
    public Object valueAt(final double time, final boolean before) {
        if (this.points.isEmpty()) {
            return null;
        }
        AutomationPoint left = null;
        AutomationPoint right = null;
        for (final AutomationPoint point : this.points) {
            if (point.getTime() < time || (!before && point.getTime() == time)) {
                left = point;
            } else {
                right = point;
                break;
            }
        }
        if (left == null) {
            return valueOf(right);
        }
        if (right == null || right.getTime() == left.getTime()) {
            return valueOf(left);
        }
        final double fraction = (time - left.getTime()) / (right.getTime() - left.getTime());
        return valueOf(left) + (valueOf(right) - valueOf(left)) * fraction;
    }

    private static double valueOf(final AutomationPoint point) {
        return point instanceof CurvePointValue value ? value.getNumericValue() : point.getValue();
    }

    @Override
    public AutomationCurve duplicate() {
        final PointListCurve copy = new PointListCurve(this.timeMode, this.unit, this.lane);
        copy.target = this.target;
        copy.type = this.type;
        for (final AutomationPoint point : this.points) {
            copy.points.add(point.copy());
        }
        return copy;
    }

    @Override
    public void setTarget(final com.drarovan.flt.document.core.iface.AutomationTarget automationTarget) {
        this.target = automationTarget;
    }

    @Override
    public com.drarovan.flt.document.core.iface.AutomationTarget getAutomationTarget() {
        return this.target;
    }

    @Override
    public AutomationTypeRef getType() {
        return this.type;
    }

    @Override
    public void setType(final AutomationTypeRef type) {
        this.type = type;
    }

    @Override
    public AutomationLaneBase getLane() {
        return this.lane;
    }

    /** Points that now lie outside the range from start to end are dropped. */
    @Override
    public void onRangeChanged(final double start, final double end) {
        changing();
        this.points.removeIf(point -> point.getTime() < start || point.getTime() > end);
        changed();
    }

    @Override
    public void insertPoints(final double[] times, final double[] values, final double[] curves, final Object editState) {
        if (times.length > 0) {
            clearRange(times[0], times[times.length - 1]);
        }
        for (int i = 0; i < times.length; i++) {
            addPoint(createPoint(times[i], values[i], curves != null ? curves[i] : 0.0, this.timeMode));
        }
    }

    @Override
    public void clearRange(final double start, final double end) {
        changing();
        this.points.removeIf(point -> point.getTime() >= start && point.getTime() <= end);
        changed();
    }

    @Override
    public void shiftPoints(final double from, final double to, final boolean includeStart, final boolean includeEnd) {
        final double delta = to - from;
        changing();
        for (final AutomationPoint point : this.points) {
            final double time = point.getTime();
            if ((time > from || (includeStart && time == from)) && (time != to || includeEnd)) {
                point.setTime(time + delta);
            }
        }
        this.points.sort(java.util.Comparator.comparingDouble(AutomationPoint::getTime));
        changed();
    }

    /** The lane the curve was made with, else its points as a lane of curve points. */
    @Override
    public AutomationLaneBase getPointList() {
        return this.lane != null ? this.lane : new CurvePointLane(this);
    }

    /** Puts the point in time order, after the points at the same time. */
    @Override
    public void addPoint(final AutomationPoint point) {
        changing();
        int index = this.points.size();
        while (index > 0 && this.points.get(index - 1).getTime() > point.getTime()) {
            index--;
        }
        this.points.add(index, point);
        changed();
    }

    @Override
    public double findNearestTime(final double time, final boolean before) {
        double found = time;
        for (final AutomationPoint point : this.points) {
            if (before && point.getTime() <= time) {
                found = point.getTime();
            } else if (!before && point.getTime() >= time) {
                return point.getTime();
            }
        }
        return found;
    }

    @Override
    public AutomationPoint createPoint(final double time, final Object value, final double curve,
            final AutomationTimeMode timeMode) {
        return new CurvePointValue(time, value, curve, timeMode);
    }

    @Override
    public Object getTimeMode() {
        return this.timeMode;
    }

    @Override
    public AutomationTarget getTarget() {
        return (AutomationTarget) this.target;
    }

    @Override
    public int getSegmentCount() {
        return this.previewSegment != null ? 1 : 0;
    }

    @Override
    public void setPreviewSegment(final PreviewCurveSegment curveSegment) {
        this.previewSegment = curveSegment;
    }

    @Override
    public AutomatableParameter getParameter() {
        return getTarget() != null && getTarget().hasParameter() ? getTarget().getParameter() : null;
    }

    @Override
    public ValuedItem getDefaultItem() {
        return getParameter() instanceof NumericValue value ? value::getNumericValue : null;
    }

    @Override
    public AutomationView getView() {
        return this.lane instanceof AutomationView view ? view : null;
    }

    @Override
    public ChannelTrack getTrack() {
        return getTarget() != null ? (ChannelTrack) getTarget().getTrack() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getPoints() {
        return (T) this.points;
    }
}
