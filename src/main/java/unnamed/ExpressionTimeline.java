package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.drarovan.base.geom.Interval;

/**
 * The timeline of one note expression (timbre, pressure, transpose, panning or amplitude) that the
 * expression's create method makes: its name and time unit, its value limits and default, and its
 * points in time order, each an {@link ExpressionBreakpoint}. Between two points the value runs in a
 * straight line; before the first and after the last it is theirs, and without points the default.
 * It is the note's automation lane (the DAWproject exchange reads and fills it as one); it holds its
 * points itself, so it stands on no automation curve.
 */
public class ExpressionTimeline extends CurvePointLane implements TimbreParameter, PressureParameter, TransposeExpressionValue, PanningDevice, VolumeExpressionValue, ControlView {
    private static final Comparator<Breakpoint2> BY_TIME = Comparator.comparingDouble(Breakpoint2::getTime);
    /** The points as one member (its own name and id): time, value and tension of each in turn, which undo sets back. */
    static final DoubleArrayAttributeDescriptor POINTS = new DoubleArrayAttributeDescriptor("expression_points", 98515, NoteExpressionTimelineType.INSTANCE, 0x100);

    private final String name;
    private final BeatUnit unit;
    private final double minValue;
    private final double maxValue;
    private final double defaultValue;
    private final List<Breakpoint2> points = new ArrayList<>();
    private final Set<Breakpoint3> selected = new HashSet<>();
    private NumericValue valueRange;
    private boolean editing;
    private List<Breakpoint2> saved;
    private Object renderSurface;
    private MuteableItem timeRange;
    private TrackInterface trackInterface;
    private ItemDescriptor descriptor;

    public ExpressionTimeline(final String name, final BeatUnit unit, final double minValue, final double maxValue, final double defaultValue) {
        super(null);
        this.name = name;
        this.unit = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        setObjectType(NoteExpressionTimelineType.INSTANCE);
    }

    @Override
    public String getExpressionName() {
        return name;
    }

    /** The settings of the timeline: the unit its times are in. */
    @Override
    public Object getSettings() {
        return unit;
    }

    @Override
    public NumericValue getValueRange() {
        return valueRange;
    }

    public void setValueRange(final NumericValue valueRange) {
        this.valueRange = valueRange;
    }

    /** The descriptor of the expression's kind: the lane that shows it and its view while snapping. */
    @Override
    public ItemDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(final ItemDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public double getMinValue() {
        return minValue;
    }

    @Override
    public double getMaxValue() {
        return maxValue;
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }

    /** Times start at the note's start; there is no last allowed time. */
    @Override
    public double getMinAllowedTime() {
        return 0.0;
    }

    @Override
    public double getMaxAllowedTime() {
        return Double.MAX_VALUE;
    }

    /** The time of the first point, or 0 without points. */
    @Override
    public double getRangeStart() {
        return points.isEmpty() ? 0.0 : points.get(0).getTime();
    }

    /** The time of the last point, or 0 without points. */
    @Override
    public double getRangeEnd() {
        return points.isEmpty() ? 0.0 : points.get(points.size() - 1).getTime();
    }

    // ---- the points

    @Override
    public List<Breakpoint2> getPoints() {
        return Collections.unmodifiableList(points);
    }

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public int getPointCount() {
        return points.size();
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public List getItems() {
        return getPoints();
    }

    @Override
    public List getAllPoints() {
        return new ArrayList<>(points);
    }

    /** Every point of the timeline is shown. */
    @Override
    public List getVisiblePoints() {
        return new ArrayList<>(points);
    }

    /** The points selected as they were inserted or moved, in time order. */
    @Override
    public List getSelectedPoints() {
        final List result = new ArrayList();
        for (final Breakpoint2 point : points) {
            if (selected.contains(point)) {
                result.add(point);
            }
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return points.isEmpty();
    }

    @Override
    public double[] getPointTimes() {
        final double[] times = new double[points.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = points.get(i).getTime();
        }
        return times;
    }

    /** The points from start (included) to end (excluded). */
    @Override
    public List getPointsInRange(final double start, final double end) {
        final List result = new ArrayList();
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= start && point.getTime() < end) {
                result.add(point);
            }
        }
        return result;
    }

    /** The points within the container's time span. */
    @Override
    public List getPointsIn(final TimedContainer container) {
        return getPointsInRange(container.getStart(), container.getEnd());
    }

    @Override
    public List getPointsBefore(final double time) {
        return getPointsInRange(-Double.MAX_VALUE, time);
    }

    @Override
    public List pointsBefore(final double time) {
        return getPointsBefore(time);
    }

    @Override
    public List getPointsAfter(final double time) {
        final List result = new ArrayList();
        for (final Breakpoint2 point : points) {
            if (point.getTime() > time) {
                result.add(point);
            }
        }
        return result;
    }

    @Override
    public List pointsAfter(final double time) {
        return getPointsAfter(time);
    }

    @Override
    public boolean hasPointAt(final double time) {
        return indexOf(time, false) >= 0;
    }

    /** The index of the point at the time (the last one there when fromRight is set), or -1. */
    @Override
    public int indexOf(final double time, final boolean fromRight) {
        int found = -1;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getTime() == time) {
                if (!fromRight) {
                    return i;
                }
                found = i;
            }
        }
        return found;
    }

    /** The index of the last point before the time, or -1. */
    @Override
    public int getIndexBefore(final double time) {
        int index = -1;
        for (int i = 0; i < points.size() && points.get(i).getTime() < time; i++) {
            index = i;
        }
        return index;
    }

    /** The index of the first point after the time, or -1. */
    @Override
    public int getIndexAfter(final double time) {
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getTime() > time) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Breakpoint3 getPointAt(final double time) {
        final int index = indexOf(time, false);
        return index < 0 ? null : points.get(index);
    }

    @Override
    public EvaluatorMarkerF pointAt(final double time) {
        final Breakpoint3 point = getPointAt(time);
        return point instanceof EvaluatorMarkerF ? (EvaluatorMarkerF) point : null;
    }

    @Override
    public Breakpoint3 findPoint(final double time, final boolean fromRight) {
        final int index = indexOf(time, fromRight);
        return index < 0 ? null : points.get(index);
    }

    @Override
    public Breakpoint3 getFirstPoint() {
        return points.isEmpty() ? null : points.get(0);
    }

    @Override
    public Breakpoint3 getLastPoint() {
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }

    @Override
    public Breakpoint3 getPointBefore(final double time) {
        final int index = getIndexBefore(time);
        return index < 0 ? null : points.get(index);
    }

    @Override
    public Breakpoint3 getPointAfter(final double time) {
        final int index = getIndexAfter(time);
        return index < 0 ? null : points.get(index);
    }

    @Override
    public Breakpoint3 getPreviousPoint(final double time) {
        return getPointBefore(time);
    }

    @Override
    public Breakpoint3 getNextPoint(final double time) {
        return getPointAfter(time);
    }

    @Override
    public Breakpoint3 getNearestPoint(final double time) {
        Breakpoint2 nearest = null;
        for (final Breakpoint2 point : points) {
            if (nearest == null || Math.abs(point.getTime() - time) < Math.abs(nearest.getTime() - time)) {
                nearest = point;
            }
        }
        return nearest;
    }

    // ---- values

    /**
     * The value at the time: on the line between the points around it; at a point, that point's
     * value (the last point there when fromRight is set, else the first); the default without points.
     */
    @Override
    public double valueAt(final double time, final boolean fromRight) {
        if (points.isEmpty()) {
            return defaultValue;
        }
        final int at = indexOf(time, fromRight);
        if (at >= 0) {
            return points.get(at).getValue();
        }
        final int before = getIndexBefore(time);
        if (before < 0) {
            return points.get(0).getValue();
        }
        if (before == points.size() - 1) {
            return points.get(before).getValue();
        }
        return ExpressionBreakpoint.interpolate(points.get(before), points.get(before + 1), time);
    }

    @Override
    public double getValueAt(final double time) {
        return valueAt(time, false);
    }

    /** The value coming into the time (from the left of a jump there). */
    @Override
    public double getValueBefore(final double time) {
        return valueAt(time, false);
    }

    /** The value leaving the time (from the right of a jump there). */
    @Override
    public double getValueAfter(final double time) {
        return valueAt(time, true);
    }

    /** The shape of the point at or before the time, or null. */
    @Override
    public CurveShape getShapeAt(final double time) {
        final Breakpoint3 point = hasPointAt(time) ? findPoint(time, true) : getPointBefore(time);
        return point instanceof ExpressionBreakpoint ? ((ExpressionBreakpoint) point).getShape() : null;
    }

    /** The interval from the first point at or after start to the last point at or before end. */
    @Override
    public Interval getInterval(final double start, final double end) {
        double first = end;
        double last = start;
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= start && point.getTime() <= end) {
                first = Math.min(first, point.getTime());
                last = Math.max(last, point.getTime());
            }
        }
        return first <= last ? new Interval(first, last) : new Interval(start, end);
    }

    /** Moves the points in the changed interval that lie outside start and end onto the nearer one. */
    @Override
    public void clamp(final Interval changed, final double start, final double end) {
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= changed.getStart() && point.getTime() <= changed.getEnd()) {
                point.setTime(Math.max(start, Math.min(end, point.getTime())));
            }
        }
    }

    // ---- segments

    /** The time of the point the segment at the time starts with (the time itself before the first). */
    @Override
    public double getSegmentStart(final double time) {
        final Breakpoint3 point = hasPointAt(time) ? findPoint(time, true) : getPointBefore(time);
        return point == null ? time : point.getTime();
    }

    /** The time of the point the segment at the time ends with (the time itself after the last). */
    @Override
    public double getSegmentEnd(final double time) {
        final Breakpoint3 point = getPointAfter(time);
        return point == null ? time : point.getTime();
    }

    /** Each pair of neighbouring points, as a list of the two. */
    @Override
    public List getSegments() {
        final List segments = new ArrayList();
        for (int i = 0; i + 1 < points.size(); i++) {
            final List segment = new ArrayList();
            segment.add(points.get(i));
            segment.add(points.get(i + 1));
            segments.add(segment);
        }
        return segments;
    }

    /** The points from one to the other, both included, in time order. */
    @Override
    public List getSegmentBetween(final Breakpoint3 from, final Breakpoint3 to) {
        final List result = new ArrayList();
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= from.getTime() && point.getTime() <= to.getTime()) {
                result.add(point);
            }
        }
        return result;
    }

    // ---- making and adding points

    @Override
    public Breakpoint3 createPoint(final double time, final double value, final double curve, final CurveShape shape) {
        return new ExpressionBreakpoint(time, value, curve, 0, shape);
    }

    @Override
    public Breakpoint3 createPoint(final double time, final double value, final double curve, final PointTemplate template) {
        return new ExpressionBreakpoint(time, value, curve, 0, null);
    }

    @Override
    public void createPoint(final double time, final double value, final double tension, final int flags, final Object template) {
        addPoint(time, value, tension, flags);
    }

    /** Adds the point in time order (after any point at the same time). */
    @Override
    public void addPoint(final Breakpoint3 point) {
        final Breakpoint2 breakpoint = (Breakpoint2) point;
        int index = points.size();
        while (index > 0 && points.get(index - 1).getTime() > breakpoint.getTime()) {
            index--;
        }
        points.add(index, breakpoint);
    }

    @Override
    public void addPoint(final double time, final double value, final double curve, final int flags) {
        addPoint(new ExpressionBreakpoint(time, value, curve, flags, null));
    }

    @Override
    public void addPoint(final double time, final double value, final double curve, final CurveShape shape, final PointTemplate template) {
        addPoint(createPoint(time, value, curve, shape));
    }

    @Override
    public void addShapedPoint(final double time, final double value, final double curve, final int flags, final CurveShape shape) {
        addPoint(new ExpressionBreakpoint(time, value, curve, flags, shape));
    }

    /** Adds the point, first removing any at its time when replace is set, and selects it when asked. */
    @Override
    public void insertPoint(final Breakpoint3 point, final boolean select, final boolean replace) {
        if (replace) {
            removePointAt(point.getTime());
        }
        addPoint(point);
        if (select) {
            selected.add(point);
        }
    }

    @Override
    public ExpressionBreakpoint createEvent(final double time, final double value, final double slope, final AutomationTypeRef timeType) {
        return new ExpressionBreakpoint(time, value, slope, 0, null);
    }

    /**
     * Adds the event in time order, after the points at its time when preferLateMatch is set and
     * before them otherwise; with replace, the points at its time go first.
     */
    @Override
    public void insertEvent(final EvaluatorMarkerF event, final boolean preferLateMatch, final boolean replace) {
        final Breakpoint2 breakpoint = (Breakpoint2) event;
        if (replace) {
            removePointAt(breakpoint.getTime());
        }
        int index = points.size();
        while (index > 0 && (points.get(index - 1).getTime() > breakpoint.getTime()
                || !preferLateMatch && points.get(index - 1).getTime() == breakpoint.getTime())) {
            index--;
        }
        points.add(index, breakpoint);
    }

    /** An event the lane is given (an imported point) goes in as {@link #insertEvent} puts it. */
    @Override
    public void placeEvent(final Breakpoint3 event, final boolean preferLateMatch, final boolean replace) {
        insertEvent((EvaluatorMarkerF) event, preferLateMatch, replace);
    }

    /** The points' curve: the range of the expression's values, from its minimum to its maximum. */
    @Override
    public PointFactory getCurve() {
        return (PointFactory) ClipSettings.create(minValue, maxValue, defaultValue);
    }

    @Override
    public void insert(final Breakpoint2 breakpoint2, final int index) {
        points.add(index, breakpoint2);
    }

    /** Adds a point for each time, with its value and curve, drawn with the shape. */
    @Override
    public void insertEvents(final double[] times, final double[] values, final double[] curves, final CurveShape shape) {
        for (int i = 0; i < times.length; i++) {
            addPoint(new ExpressionBreakpoint(times[i], values[i], curves == null ? 0.0 : curves[i], 0, shape));
        }
    }

    @Override
    public void setPoints(final double[] times, final double[] values, final double[] curves, final CurveShape shape) {
        clearPoints();
        insertEvents(times, values, curves, shape);
    }

    @Override
    public void replacePoints(final double[] times, final double[] values, final double[] curves) {
        setPoints(times, values, curves, null);
    }

    /** Sets the value and curve of the point at the time, adding one there when there is none. */
    @Override
    public void setPointValue(final double time, final double value, final double curve) {
        final Breakpoint3 point = getPointAt(time);
        if (point instanceof ExpressionBreakpoint) {
            ((ExpressionBreakpoint) point).setValue(value);
            ((ExpressionBreakpoint) point).setTension(curve);
        } else {
            addPoint(time, value, curve, 0);
        }
    }

    /** Copies the points, their times scaled by stretch and kept within duration, into the sink. */
    @Override
    public void copyTo(final double stretch, final double duration, final double pitchShift, final ClipSettings settings, final BreakpointSink sink) {
        for (final Breakpoint2 point : points) {
            final double time = point.getTime() * stretch;
            if (time > duration) {
                break;
            }
            final Breakpoint2 copy = point.copy();
            copy.setTime(time);
            sink.add(copy);
        }
    }

    // ---- removing points

    @Override
    public void remove(final Breakpoint2 breakpoint2, final boolean flag) {
        removePoint(breakpoint2);
    }

    @Override
    public void removePoint(final Breakpoint3 point) {
        points.remove(point);
        selected.remove(point);
    }

    @Override
    public void removePoint(final Breakpoint3 point, final boolean flag) {
        removePoint(point);
    }

    @Override
    public void removePointAt(final double time) {
        for (final Object point : getPointsInRange(time, Math.nextUp(time))) {
            removePoint((Breakpoint3) point);
        }
    }

    @Override
    public void removePointsInRange(final double start, final double end) {
        for (final Object point : getPointsInRange(start, end)) {
            removePoint((Breakpoint3) point);
        }
    }

    /** Removes the points from start to end that the filter accepts. */
    @Override
    public void removeRange(final double start, final double end, final AcceptAllFilter2 filter, final boolean flag, final boolean flag4, final Context context) {
        for (final Object point : getPointsInRange(start, end)) {
            if (filter == null || filter.accepts(point)) {
                removePoint((Breakpoint3) point);
            }
        }
    }

    @Override
    public void clearPoints() {
        points.clear();
        selected.clear();
    }

    @Override
    public void clear() {
        clearPoints();
    }

    /** Removes the points from start to end and moves the later ones back by the gap. */
    @Override
    public void deleteTimeRange(final double start, final double end) {
        removePointsInRange(start, end);
        shiftPoints(end, start - end);
    }

    // ---- moving and reshaping points

    /** Moves the point at the time to the new time, keeping time order, and selects it when asked. */
    @Override
    public void movePoint(final double time, final double newTime, final boolean snap, final boolean select) {
        final Breakpoint3 point = getPointAt(time);
        if (point == null) {
            return;
        }
        points.remove(point);
        point.setTime(newTime);
        addPoint(point);
        if (select) {
            selected.add(point);
        }
    }

    /** Moves the points at or after start by delta; with copy set, moved copies join the originals. */
    @Override
    public void movePoints(final double start, final double delta, final boolean copy, final ActionContext context) {
        final List moved = new ArrayList();
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= start) {
                moved.add(point);
            }
        }
        for (final Object item : moved) {
            final Breakpoint2 point = (Breakpoint2) item;
            if (copy) {
                final Breakpoint2 twin = point.copy();
                twin.setTime(point.getTime() + delta);
                addPoint(twin);
            } else {
                points.remove(point);
                point.setTime(point.getTime() + delta);
                addPoint(point);
            }
        }
    }

    @Override
    public void shiftPoints(final double start, final double delta) {
        movePoints(start, delta, false, null);
    }

    /** Scales the times about the origin by factor and the values by valueFactor. */
    @Override
    public void scalePoints(final double origin, final double factor, final double valueFactor) {
        for (final Breakpoint2 point : points) {
            point.setTime(origin + (point.getTime() - origin) * factor);
            point.setValue(point.getValue() * valueFactor);
        }
        points.sort(BY_TIME);
    }

    /** Maps the points from start to end onto newStart to newEnd, their values scaled by valueFactor. */
    @Override
    public void transformPoints(final double start, final double end, final double newStart, final double newEnd, final double valueFactor, final Object mode) {
        final double span = end - start;
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= start && point.getTime() <= end) {
                final double ratio = span == 0.0 ? 0.0 : (point.getTime() - start) / span;
                point.setTime(newStart + (newEnd - newStart) * ratio);
                point.setValue(point.getValue() * valueFactor);
            }
        }
        points.sort(BY_TIME);
    }

    /** Gives the points from start to end the shape. */
    @Override
    public void setRangeShape(final double start, final double end, final CurveShape shape, final AutomatedClip clip, final AbstractPlayableClip source) {
        for (final Breakpoint2 point : points) {
            if (point.getTime() >= start && point.getTime() <= end && point instanceof ExpressionBreakpoint) {
                ((ExpressionBreakpoint) point).setShape(shape);
            }
        }
    }

    /** Scales every value by the gain of the given decibels. */
    @Override
    public void adjustBy(final double decibels) {
        final double gain = MathUtil.dbToGain(decibels);
        for (final Breakpoint2 point : points) {
            point.setValue(point.getValue() * gain);
        }
    }

    // ---- the envelope's view

    @Override
    public Object getRenderSurface() {
        return renderSurface;
    }

    public void setRenderSurface(final Object renderSurface) {
        this.renderSurface = renderSurface;
    }

    @Override
    public MuteableItem getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(final MuteableItem timeRange) {
        this.timeRange = timeRange;
    }

    @Override
    public TrackInterface getTrackInterface() {
        return trackInterface;
    }

    public void setTrackInterface(final TrackInterface trackInterface) {
        this.trackInterface = trackInterface;
    }

    /** The kind of value the points hold: the value range. */
    @Override
    public NumericValue getValueType() {
        return valueRange;
    }

    @Override
    public double evaluate(final double time, final boolean fromRight) {
        return valueAt(time, fromRight);
    }

    /** The value at the position, from the right of a jump there when the flag is set. */
    @Override
    public double toValue(final double position, final boolean fromRight) {
        return valueAt(position, fromRight);
    }

    /** The value at the start of the note. */
    @Override
    public double getValue() {
        return getValueAt(getMinAllowedTime());
    }

    @Override
    public List getEvents() {
        return getPoints();
    }

    @Override
    public Breakpoint2 getPoint(final int index) {
        return points.get(index);
    }

    @Override
    public int indexOf(final Breakpoint point) {
        return points.indexOf(point);
    }

    /** The index a point at the time would take: after every point at or before it. */
    @Override
    public int insertionIndexAt(final double time) {
        int index = 0;
        while (index < points.size() && points.get(index).getTime() <= time) {
            index++;
        }
        return index;
    }

    /** A new point that the timeline does not hold until it is added. */
    @Override
    public Object makePoint(final double time, final double value, final double curve, final Object template) {
        return new ExpressionBreakpoint(time, value, curve, 0, null);
    }

    @Override
    public Breakpoint insertEvent(final double time, final double value, final double curve, final Object editor) {
        final ExpressionBreakpoint point = new ExpressionBreakpoint(time, value, curve, 0, null);
        addPoint(point);
        return point;
    }

    /** Sets the value and curve of the point at the time within an edit, which commit keeps and rollback undoes. */
    @Override
    public void previewEdit(final double time, final double value, final double curve) {
        if (!editing) {
            beginEdit();
        }
        setPointValue(time, value, curve);
    }

    // ---- edits

    /**
     * Opens an edit, keeping copies of the points for a rollback; the change listeners of the timeline
     * and of the objects above it (an undo history among them) are told that its points change.
     */
    @Override
    public void beginEdit() {
        for (com.drarovan.ramona.core.ModelObject object = this; object != null; object = object instanceof TimedObject
                ? (com.drarovan.ramona.core.ModelObject) ((TimedObject) object).findAncestorOfType(com.drarovan.ramona.core.ModelObject.class) : object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(POINTS, this, null);
            }
        }
        saved = new ArrayList<>();
        for (final Breakpoint2 point : points) {
            saved.add(point.copy());
        }
        editing = true;
    }

    /** The points member (98515) reads the points as they are now: time, value and tension of each in turn. */
    @Override
    public Object getMemberValue(final int memberId) {
        if (memberId != POINTS.getId()) {
            return super.getMemberValue(memberId);
        }
        final double[] values = new double[points.size() * 3];
        for (int i = 0; i < points.size(); i++) {
            values[3 * i] = points.get(i).getTime();
            values[3 * i + 1] = points.get(i).getValue();
            values[3 * i + 2] = points.get(i) instanceof ExpressionBreakpoint point ? point.getTension() : 0.0;
        }
        return values;
    }

    /** A value given to the points member (by undo or redo) makes the points those of its times, each with its value and tension. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        if (memberId != POINTS.getId()) {
            super.setMemberValue(memberId, value);
            return;
        }
        final double[] values = (double[]) value;
        final List<Breakpoint2> previous = new ArrayList<>(points);
        points.clear();
        for (int i = 0; i < values.length; i += 3) {
            Breakpoint2 kept = null;
            for (final Breakpoint2 point : previous) {
                if (point.getTime() == values[i] && point instanceof ExpressionBreakpoint) {
                    kept = point;
                    break;
                }
            }
            if (kept == null) {
                addPoint(values[i], values[i + 1], values[i + 2], 0);
            } else {
                previous.remove(kept);
                ((ExpressionBreakpoint) kept).setValue(values[i + 1]);
                ((ExpressionBreakpoint) kept).setTension(values[i + 2]);
                addPoint(kept);
            }
        }
        selected.retainAll(points);
    }

    @Override
    public void commit() {
        apply();
        saved = null;
    }

    /** Puts back the points as they were when the edit opened, and ends it. */
    @Override
    public void rollback() {
        if (saved != null) {
            points.clear();
            points.addAll(saved);
            selected.clear();
            saved = null;
        }
        endEdit();
    }

    @Override
    public void endEdit() {
        editing = false;
    }

    public boolean isEditing() {
        return editing;
    }

    /** Applies an open edit: it ends, with the points kept in time order. */
    @Override
    public void apply() {
        points.sort(BY_TIME);
        endEdit();
    }
}
