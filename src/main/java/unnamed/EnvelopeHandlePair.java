/*
 * Wraps a second handle together with a key handle and answers every Handle call by forwarding it
 * to that second handle. Each argument is passed unchanged and each result is returned as the
 * handle gives it. The key handle is stored alongside and given back only through
 * getDisplayHandle; no Handle method reads or changes it. The pair holds no state beyond its two
 * final fields, so point lists, values, edit brackets and commits all live in the wrapped handle.
 * A change made through the pair is a change made to that handle.
 */
package unnamed;

import java.util.List;

import com.drarovan.base.geom.Interval;

/**
 * An envelope handle paired with the key handle it is displayed through (a timeline element's
 * display bounds pair the block's display handle with the editor's default handle). As an
 * envelope handle it is the second handle: its points, values and edits are that handle's.
 */
public class EnvelopeHandlePair implements Handle {
    /**
     * Read only by getDisplayHandle; the forwarding methods never touch it, so queries and edits
     * cannot reach the key handle through the pair.
     */
    private final KeyHandle displayHandle;
    /**
     * Target of every forwarded call; it is set once and never replaced, so the pair follows this
     * one handle for its whole life.
     */
    private final Handle handle;

    /**
     * Neither argument is checked here: a null second handle is accepted and only shows up as a
     * NullPointerException on the first forwarded call.
     */
    public EnvelopeHandlePair(final KeyHandle displayHandle, final Handle handle) {
        this.displayHandle = displayHandle;
        this.handle = handle;
    }

    /**
     * The only way to reach the key handle, since the Handle methods below expose the second
     * handle alone.
     */
    public KeyHandle getDisplayHandle() {
        return displayHandle;
    }

    /**
     * The breakpoint and flag go through untouched; what the flag changes about the removal is
     * decided by the wrapped handle.
     */
    @Override
    public void remove(final Breakpoint2 breakpoint2, final boolean flag) {
        handle.remove(breakpoint2, flag);
    }

    /**
     * Counts come from the wrapped handle alone; the display handle contributes no points.
     */
    @Override
    public int getPointCount() {
        return handle.getPointCount();
    }

    @Override
    public Object getSettings() {
        return handle.getSettings();
    }

    /**
     * Empties the wrapped handle; the pair's own two fields stay exactly as they were.
     */
    @Override
    public void clear() {
        handle.clear();
    }

    /**
     * All six arguments pass in their original order, so the range ends, filter, both flags and
     * context are interpreted by the wrapped handle.
     */
    @Override
    public void removeRange(final double value, final double value1, final AcceptAllFilter2 acceptAllFilter2, final boolean flag, final boolean flag4, final Context context) {
        handle.removeRange(value, value1, acceptAllFilter2, flag, flag4, context);
    }

    /**
     * Overloaded with indexOf(Breakpoint) further down; a double time with a boolean selects this
     * form at compile time.
     */
    @Override
    public int indexOf(final double value, final boolean flag) {
        return handle.indexOf(value, flag);
    }

    /**
     * The index is handed on as given; keeping it within the point list is left to the wrapped
     * handle.
     */
    @Override
    public void insert(final Breakpoint2 breakpoint2, final int index) {
        handle.insert(breakpoint2, index);
    }

    /**
     * Returns the wrapped handle's Interval itself; the pair neither copies nor adjusts it.
     */
    @Override
    public Interval getInterval(final double value, final double value1) {
        return handle.getInterval(value, value1);
    }

    @Override
    public void clamp(final Interval changed, final double start, final double end) {
        handle.clamp(changed, start, end);
    }

    @Override
    public void apply() {
        handle.apply();
    }

    @Override
    public String getExpressionName() {
        return handle.getExpressionName();
    }

    /**
     * Stretch, duration and pitch shift reach the handle unscaled, so the points written to the
     * sink are the handle's own, with no timing added by the pair.
     */
    @Override
    public void copyTo(final double stretch, final double duration, final double pitchShift, final ClipSettings settings, final BreakpointSink sink) {
        handle.copyTo(stretch, duration, pitchShift, settings, sink);
    }

    /**
     * The returned list is the handle's result as is; the pair does not wrap it, so whether it may
     * be changed depends on the handle.
     */
    @Override
    public List<? extends Breakpoint2> getPoints() {
        return handle.getPoints();
    }

    @Override
    public NumericValue getValueRange() {
        return handle.getValueRange();
    }

    @Override
    public List pointsAfter(final double time) {
        return handle.pointsAfter(time);
    }

    @Override
    public List pointsBefore(final double time) {
        return handle.pointsBefore(time);
    }

    /**
     * fromRight is passed on, so a jump at the given time resolves from the side the wrapped
     * handle chooses for that flag.
     */
    @Override
    public double valueAt(final double time, final boolean fromRight) {
        return handle.valueAt(time, fromRight);
    }

    @Override
    public List getVisiblePoints() {
        return handle.getVisiblePoints();
    }

    @Override
    public List getSelectedPoints() {
        return handle.getSelectedPoints();
    }

    @Override
    public List getAllPoints() {
        return handle.getAllPoints();
    }

    @Override
    public List getPointsInRange(final double start, final double end) {
        return handle.getPointsInRange(start, end);
    }

    @Override
    public List getPointsIn(final TimedContainer container) {
        return handle.getPointsIn(container);
    }

    @Override
    public double[] getPointTimes() {
        return handle.getPointTimes();
    }

    @Override
    public boolean isEmpty() {
        return handle.isEmpty();
    }

    @Override
    public boolean hasPointAt(final double time) {
        return handle.hasPointAt(time);
    }

    /**
     * The single-time value queries carry no side flag; they answer however the wrapped handle
     * defines them.
     */
    @Override
    public double getValueAt(final double time) {
        return handle.getValueAt(time);
    }

    @Override
    public double getValueBefore(final double time) {
        return handle.getValueBefore(time);
    }

    @Override
    public double getValueAfter(final double time) {
        return handle.getValueAfter(time);
    }

    /**
     * Bounds come straight from the wrapped handle; the pair adds no clamping of its own.
     */
    @Override
    public double getMinValue() {
        return handle.getMinValue();
    }

    @Override
    public double getMaxValue() {
        return handle.getMaxValue();
    }

    @Override
    public double getDefaultValue() {
        return handle.getDefaultValue();
    }

    @Override
    public double getMinAllowedTime() {
        return handle.getMinAllowedTime();
    }

    @Override
    public double getMaxAllowedTime() {
        return handle.getMaxAllowedTime();
    }

    @Override
    public double getRangeStart() {
        return handle.getRangeStart();
    }

    @Override
    public double getRangeEnd() {
        return handle.getRangeEnd();
    }

    /**
     * Each point lookup returns whatever the wrapped handle returns, null included, without a
     * fallback to the display handle.
     */
    @Override
    public Breakpoint3 getPointAt(final double time) {
        return handle.getPointAt(time);
    }

    @Override
    public CurveShape getShapeAt(final double time) {
        return handle.getShapeAt(time);
    }

    @Override
    public List getPointsBefore(final double time) {
        return handle.getPointsBefore(time);
    }

    @Override
    public List getPointsAfter(final double time) {
        return handle.getPointsAfter(time);
    }

    @Override
    public Breakpoint3 getFirstPoint() {
        return handle.getFirstPoint();
    }

    @Override
    public Breakpoint3 getLastPoint() {
        return handle.getLastPoint();
    }

    @Override
    public Breakpoint3 getPointBefore(final double time) {
        return handle.getPointBefore(time);
    }

    @Override
    public Breakpoint3 getPointAfter(final double time) {
        return handle.getPointAfter(time);
    }

    @Override
    public Breakpoint3 getPreviousPoint(final double time) {
        return handle.getPreviousPoint(time);
    }

    @Override
    public Breakpoint3 getNextPoint(final double time) {
        return handle.getNextPoint(time);
    }

    @Override
    public Breakpoint3 getNearestPoint(final double time) {
        return handle.getNearestPoint(time);
    }

    @Override
    public Breakpoint3 findPoint(final double time, final boolean fromRight) {
        return handle.findPoint(time, fromRight);
    }

    @Override
    public int getIndexBefore(final double time) {
        return handle.getIndexBefore(time);
    }

    @Override
    public int getIndexAfter(final double time) {
        return handle.getIndexAfter(time);
    }

    /**
     * The two createPoint overloads differ only in the fourth parameter; a bare null there is
     * ambiguous and will not compile without a cast.
     */
    @Override
    public Breakpoint3 createPoint(final double time, final double value, final double curve, final CurveShape shape) {
        return handle.createPoint(time, value, curve, shape);
    }

    @Override
    public Breakpoint3 createPoint(final double time, final double value, final double curve, final PointTemplate template) {
        return handle.createPoint(time, value, curve, template);
    }

    /**
     * Each addPoint overload forwards to the same-shaped method of the handle; the pair never
     * routes one form into another.
     */
    @Override
    public void addPoint(final Breakpoint3 point) {
        handle.addPoint(point);
    }

    @Override
    public void addPoint(final double time, final double value, final double curve, final int flags) {
        handle.addPoint(time, value, curve, flags);
    }

    @Override
    public void addPoint(final double time, final double value, final double curve, final CurveShape shape, final PointTemplate template) {
        handle.addPoint(time, value, curve, shape, template);
    }

    @Override
    public void addShapedPoint(final double time, final double value, final double curve, final int flags, final CurveShape shape) {
        handle.addShapedPoint(time, value, curve, flags, shape);
    }

    /**
     * The select and replace flags are forwarded as given, so whether an existing point is
     * replaced is the handle's choice.
     */
    @Override
    public void insertPoint(final Breakpoint3 point, final boolean select, final boolean replace) {
        handle.insertPoint(point, select, replace);
    }

    /**
     * The arrays are handed over as references; the pair does not check that times, values and
     * curves have matching lengths.
     */
    @Override
    public void insertEvents(final double[] times, final double[] values, final double[] curves, final CurveShape shape) {
        handle.insertEvents(times, values, curves, shape);
    }

    @Override
    public void removePoint(final Breakpoint3 point) {
        handle.removePoint(point);
    }

    @Override
    public void removePoint(final Breakpoint3 point, final boolean flag) {
        handle.removePoint(point, flag);
    }

    @Override
    public void removePointAt(final double time) {
        handle.removePointAt(time);
    }

    @Override
    public void removePointsInRange(final double start, final double end) {
        handle.removePointsInRange(start, end);
    }

    @Override
    public void clearPoints() {
        handle.clearPoints();
    }

    /**
     * setPoints and replacePoints stay distinct here: each goes to its own counterpart on the
     * wrapped handle.
     */
    @Override
    public void setPoints(final double[] times, final double[] values, final double[] curves, final CurveShape shape) {
        handle.setPoints(times, values, curves, shape);
    }

    @Override
    public void replacePoints(final double[] times, final double[] values, final double[] curves) {
        handle.replacePoints(times, values, curves);
    }

    @Override
    public void setPointValue(final double time, final double value, final double curve) {
        handle.setPointValue(time, value, curve);
    }

    @Override
    public void movePoint(final double time, final double newTime, final boolean snap, final boolean select) {
        handle.movePoint(time, newTime, snap, select);
    }

    /**
     * The copy flag and action context travel with the move, so a copying move is carried out
     * entirely by the wrapped handle.
     */
    @Override
    public void movePoints(final double start, final double delta, final boolean copy, final ActionContext context) {
        handle.movePoints(start, delta, copy, context);
    }

    @Override
    public void shiftPoints(final double start, final double delta) {
        handle.shiftPoints(start, delta);
    }

    /**
     * Origin, time factor and value factor are forwarded together; the pair does not rescale
     * either axis first.
     */
    @Override
    public void scalePoints(final double origin, final double factor, final double valueFactor) {
        handle.scalePoints(origin, factor, valueFactor);
    }

    @Override
    public void transformPoints(final double start, final double end, final double newStart, final double newEnd, final double valueFactor, final Object mode) {
        handle.transformPoints(start, end, newStart, newEnd, valueFactor, mode);
    }

    @Override
    public void deleteTimeRange(final double start, final double end) {
        handle.deleteTimeRange(start, end);
    }

    /**
     * Both clips are passed by reference to the wrapped handle; the pair keeps no record of the
     * reshaped range.
     */
    @Override
    public void setRangeShape(final double start, final double end, final CurveShape shape, final AutomatedClip clip, final AbstractPlayableClip source) {
        handle.setRangeShape(start, end, shape, clip, source);
    }

    @Override
    public double getSegmentStart(final double time) {
        return handle.getSegmentStart(time);
    }

    @Override
    public double getSegmentEnd(final double time) {
        return handle.getSegmentEnd(time);
    }

    @Override
    public List getSegments() {
        return handle.getSegments();
    }

    @Override
    public List getSegmentBetween(final Breakpoint3 from, final Breakpoint3 to) {
        return handle.getSegmentBetween(from, to);
    }

    /**
     * The pair keeps no edit state, so pairing and nesting of beginEdit and endEdit are whatever
     * the wrapped handle enforces.
     */
    @Override
    public void beginEdit() {
        handle.beginEdit();
    }

    @Override
    public void endEdit() {
        handle.endEdit();
    }

    @Override
    public int getCount() {
        return handle.getCount();
    }

    @Override
    public List getItems() {
        return handle.getItems();
    }

    @Override
    public EvaluatorMarkerF createEvent(final double time, final double value, final double slope, final AutomationTypeRef timeType) {
        return handle.createEvent(time, value, slope, timeType);
    }

    /**
     * preferLateMatch and replace reach the handle unchanged, so the chosen slot for an event at
     * an already occupied time is decided there.
     */
    @Override
    public void insertEvent(final EvaluatorMarkerF event, final boolean preferLateMatch, final boolean replace) {
        handle.insertEvent(event, preferLateMatch, replace);
    }

    @Override
    public Object getContent() {
        return handle.getContent();
    }

    @Override
    public Object getRenderSurface() {
        return handle.getRenderSurface();
    }

    @Override
    public double evaluate(final double value, final boolean flag) {
        return handle.evaluate(value, flag);
    }

    @Override
    public double toValue(final double value, final boolean flag) {
        return handle.toValue(value, flag);
    }

    @Override
    public double getValue() {
        return handle.getValue();
    }

    @Override
    public List getEvents() {
        return handle.getEvents();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return handle.getDescriptor();
    }

    @Override
    public MuteableItem getTimeRange() {
        return handle.getTimeRange();
    }

    /**
     * Commit and rollback act on the wrapped handle only; the pair has nothing of its own to keep
     * or restore.
     */
    @Override
    public void commit() {
        handle.commit();
    }

    @Override
    public void rollback() {
        handle.rollback();
    }

    @Override
    public void previewEdit(final double value, final double value1, final double value2) {
        handle.previewEdit(value, value1, value2);
    }

    @Override
    public TrackInterface getTrackInterface() {
        return handle.getTrackInterface();
    }

    /**
     * Takes a point rather than a time, unlike indexOf(double, boolean) above; both forward to the
     * same-named method of the handle.
     */
    @Override
    public int indexOf(final Breakpoint point) {
        return handle.indexOf(point);
    }

    @Override
    public int insertionIndexAt(final double time) {
        return handle.insertionIndexAt(time);
    }

    @Override
    public Object getPoint(final int index) {
        return handle.getPoint(index);
    }

    @Override
    public Object makePoint(final double time, final double value, final double curve, final Object template) {
        return handle.makePoint(time, value, curve, template);
    }

    /**
     * Returns the point the wrapped handle created; the pair makes no point of its own.
     */
    @Override
    public Breakpoint insertEvent(final double time, final double value, final double curve, final Object editor) {
        return handle.insertEvent(time, value, curve, editor);
    }

    /**
     * The value type is the handle's, so ranges and steps used when dragging points come from the
     * wrapped handle, not the display handle.
     */
    @Override
    public NumericValue getValueType() {
        return handle.getValueType();
    }
}
