package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.ParameterBase;
import com.drarovan.ramona.core.RenderResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The points of an automation curve as a lane of curve points (what a curve's point list is): each
 * point of the curve is a point of the lane, in time order, and each event the lane is given
 * becomes a point of the curve. The lane's value curve is the range of the parameter the curve
 * automates. The curve holds the points; the lane holds its edit, its time range and its flags.
 */
public class CurvePointLane extends AutomationLaneBase implements AutomationCurveLane, AutomationLaneParams {
    private final AutomationCurve curve;
    private List<Breakpoint2> saved;
    private double fixedLength = -1.0;
    private boolean freeRunning;
    private double rangeStart;
    private double rangeEnd;
    private TrackItemRef binding;
    private ValueHolder target;
    private AutomationPoint2 clip;

    public CurvePointLane(final AutomationCurve curve) {
        this.curve = curve;
    }

    /** The curve whose points the lane is. */
    public AutomationCurve getAutomationCurve() {
        return curve;
    }

    private static double valueOf(final AutomationPoint point) {
        return point instanceof CurvePointValue value ? value.getNumericValue() : point.getValue();
    }

    private static double valueOf(final Object event) {
        return ((Breakpoint2) event).getValue();
    }

    private static double tensionOf(final Object event) {
        return event instanceof CurvePoint point ? point.getModulation() : 0.0;
    }

    /** The curve's points as curve points, in time order. */
    @Override
    public List<Breakpoint2> getPoints() {
        final List<Breakpoint2> points = new ArrayList<>();
        for (final AutomationPoint point : curve.<List<AutomationPoint>>getPoints()) {
            points.add(CurvePoint.create(point.getTime(), valueOf(point),
                point instanceof CurvePointValue value ? value.getCurve() : 0.0));
        }
        return points;
    }

    /** The range of the automated parameter, when it is a real value; else the slot's curve. */
    @Override
    public PointFactory getCurve() {
        final ClipSlot2 slot = getSlot();
        if (slot != null && slot.getTargetAtom() instanceof RealAtom atom && atom.getUnitInfo() instanceof PointFactory range) {
            return range;
        }
        return slot != null ? slot.getCurve() : null;
    }

    /** The event becomes a point of the curve at its time, with its value and bend. */
    @Override
    public void placeEvent(final Breakpoint3 event, final boolean preferLateMatch, final boolean replace) {
        curve.addPoint(curve.createPoint(event.getTime(), valueOf(event), tensionOf(event), AutomationTimeMode.ABSOLUTE));
    }

    @Override
    public void registerEvent(final Breakpoint3 event) {
        placeEvent(event, false, false);
    }

    @Override
    public void insertEventItem(final Breakpoint3 event) {
        placeEvent(event, false, false);
    }

    @Override
    public void attachEvent(final Object event) {
        placeEvent((Breakpoint3) event, false, false);
    }

    @Override
    public void addPoint(final Object point) {
        placeEvent((Breakpoint3) point, false, false);
    }

    /** The curve keeps its points in time order, so the point goes where its time puts it. */
    @Override
    public void addPointAt(final Object point, final int index) {
        placeEvent((Breakpoint3) point, false, false);
    }

    @Override
    public void addPoint(final AutomationPoint2 point, final ClipSlot2 slot, final AutomationTypeRef type) {
        curve.addPoint(curve.createPoint(point.getTime(), point.getValue(), 0.0, AutomationTimeMode.ABSOLUTE));
    }

    /** Removes the curve's points at the event's time; gives that time. */
    @Override
    public double removeEvent(final Breakpoint3 event, final boolean notify) {
        curve.clearRange(event.getTime(), event.getTime());
        return event.getTime();
    }

    @Override
    public void removeEventItem(final Breakpoint3 event) {
        removeEvent(event, false);
    }

    @Override
    public void detachEvent(final LaneEvent event, final boolean notify) {
        curve.clearRange(event.getTime(), event.getTime());
    }

    @Override
    public void remove(final Breakpoint2 point, final boolean notify) {
        removeEvent(point, notify);
    }

    @Override
    public void removeAllEvents() {
        curve.clear();
    }

    @Override
    public void clear() {
        curve.clear();
    }

    @Override
    public void clearPoints() {
        curve.clear();
    }

    /** The lane is built anew: the curve is emptied, for the points written after. */
    @Override
    public void rebuild() {
        curve.clear();
    }

    @Override
    public void removeRange(final double start, final double end) {
        curve.clearRange(start, end);
    }

    /** The points from start to end go; the points after end move back to start. */
    @Override
    public void deleteTime(final double start, final double end) {
        curve.clearRange(start, end);
        curve.shiftPoints(end, start, false, true);
    }

    /** Every point moves by the offset. */
    @Override
    public void moveBy(final double offset) {
        if (curve.getPointCount() > 0) {
            final double first = get(0).getTime();
            curve.shiftPoints(first, first + offset, true, true);
        }
    }

    @Override
    public int getPointCount() {
        return curve.getPointCount();
    }

    @Override
    public int getEventCount() {
        return curve.getPointCount();
    }

    @Override
    public int getCount() {
        return curve.getPointCount();
    }

    @Override
    public Breakpoint3 getEventAt(final int index) {
        return getPoints().get(index);
    }

    @Override
    public Breakpoint2 get(final int index) {
        return getPoints().get(index);
    }

    @Override
    public LaneEvent getItem(final int index) {
        return getPoints().get(index);
    }

    @Override
    public Breakpoint3 getFirstPoint() {
        return curve.getPointCount() == 0 ? null : get(0);
    }

    @Override
    public Breakpoint3 getLastPoint() {
        return curve.getPointCount() == 0 ? null : get(curve.getPointCount() - 1);
    }

    @Override
    public Object getOwnEvents() {
        return getPoints();
    }

    @Override
    public List getPointList() {
        return getPoints();
    }

    @Override
    public List<Breakpoint> getBreakpoints() {
        return new ArrayList<>(getPoints());
    }

    @Override
    public List<Breakpoint> getPoints(final AutomationLaneModel lane, final MuteableItem item) {
        return getBreakpoints();
    }

    @Override
    public List getPointsInRange(final double start, final double end) {
        final List points = new ArrayList();
        for (final Breakpoint2 point : getPoints()) {
            if (point.getTime() >= start && point.getTime() <= end) {
                points.add(point);
            }
        }
        return points;
    }

    @Override
    public List getBreakpointsAt(final double time) {
        return getPointsInRange(time, time);
    }

    @Override
    public List getObjectsAfter(final double time) {
        return getPointsInRange(Math.nextUp(time), Double.POSITIVE_INFINITY);
    }

    /** The index of the first point at the time or later (the count when none is). */
    @Override
    public int insertionIndexAt(final double time) {
        int index = 0;
        for (final Breakpoint2 point : getPoints()) {
            if (point.getTime() >= time) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override
    public int searchIndex(final double time, final boolean after) {
        return after ? insertionIndexAt(Math.nextUp(time)) : insertionIndexAt(time);
    }

    @Override
    public int countSegments(final double time) {
        return Math.max(0, insertionIndexAt(time) - 1);
    }

    @Override
    public LaneEvent findEventAtOrAfter(final double time) {
        final int index = insertionIndexAt(time);
        return index < getPointCount() ? getItem(index) : null;
    }

    @Override
    public Object findPoint(final double time, final boolean before) {
        final List points = getBreakpointsAt(time);
        return points.isEmpty() ? null : points.get(before ? 0 : points.size() - 1);
    }

    /** The index of the point at the event's time, -1 when the curve has none there. */
    @Override
    public int indexOfEvent(final LaneEvent event) {
        final int index = insertionIndexAt(event.getTime());
        return index < getPointCount() && get(index).getTime() == event.getTime() ? index : -1;
    }

    @Override
    public int indexOf(final Object event) {
        return indexOfEvent((LaneEvent) event);
    }

    @Override
    public int indexOf(final Breakpoint point) {
        return indexOfEvent((LaneEvent) point);
    }

    /** The curve's value at the time, linear between its points. */
    @Override
    public double evaluate(final double time, final boolean before) {
        final Object value = curve.valueAt(time, before);
        final PointFactory range = getCurve();
        return value instanceof Number number ? number.doubleValue() : range != null ? range.getNumericValue() : rangeStart;
    }

    @Override
    public double valueAt(final double time, final boolean before) {
        return evaluate(time, before);
    }

    @Override
    public double toValue(final double time, final boolean before) {
        return evaluate(time, before);
    }

    @Override
    public double anchorAt(final double time, final boolean before) {
        return evaluate(time, before);
    }

    @Override
    public double getValue() {
        return evaluate(rangeStart, false);
    }

    @Override
    public Breakpoint2 createEvent(final double time, final double value, final double slope, final AutomationTypeRef type) {
        return CurvePoint.create(time, value, slope);
    }

    @Override
    public Breakpoint2 createEvent(final double time, final double value, final int index, final AutomationTypeRef type) {
        return CurvePoint.create(time, value, 0.0);
    }

    @Override
    public Object createPoint(final double time, final double value, final double curve, final AutomationTypeRef type) {
        return CurvePoint.create(time, value, curve);
    }

    @Override
    public Object makePoint(final double time, final double value, final double curve, final Object type) {
        return CurvePoint.create(time, value, curve);
    }

    /** Adds a point at the time with the value and bend; gives it. */
    @Override
    public Breakpoint insertEvent(final double time, final double value, final double curve, final Object type) {
        final CurvePoint point = CurvePoint.create(time, value, curve);
        placeEvent(point, false, false);
        return point;
    }

    @Override
    public void insertPoint(final double time, final double value, final double slope, final int index) {
        insertEvent(time, value, slope, null);
    }

    @Override
    public void insertPointAt(final double time, final double value, final double slope, final int index, final CurveShape shape) {
        insertEvent(time, value, slope, null);
    }

    /** A point at the time with the curve's value there, so the curve can be cut at it. */
    @Override
    public void insertSplit(final double time, final boolean before) {
        insertEvent(time, evaluate(time, before), 0.0, null);
    }

    @Override
    public void splitAt(final double time, final double value, final Object type, final Object source, final Object shape) {
        insertEvent(time, value, 0.0, type);
    }

    @Override
    public void splitRange(final double start, final double end, final double value, final Object type, final Object shape) {
        insertEvent(start, value, 0.0, type);
        insertEvent(end, value, 0.0, type);
    }

    /** Points from the other lane in the range, moved by the offset, are handed to the consumer. */
    @Override
    public void addLaneEvents(final double start, final double end, final AbstractEventLane lane, final double offset, final Consumer consumer) {
        for (final Object point : ((AutomationLane2) lane).getPoints()) {
            final Breakpoint2 event = (Breakpoint2) point;
            if (event.getTime() >= start && event.getTime() <= end) {
                consumer.accept(CurvePoint.create(event.getTime() + offset, event.getValue(), tensionOf(event)));
            }
        }
    }

    @Override
    public void clampPoints(final Iterable<Breakpoint2> points, final double min, final double max) {
        for (final Breakpoint2 point : points) {
            point.setValue(Math.max(min, Math.min(max, point.getValue())));
        }
    }

    /** The points strictly between start and end whose value the line through its neighbours gives within the tolerance go. */
    @Override
    public void simplifyPoints(final double start, final double end, final double tolerance) {
        final List<Breakpoint2> points = getPoints();
        Breakpoint2 before = points.isEmpty() ? null : points.get(0);
        for (int i = 1; i < points.size() - 1; i++) {
            final Breakpoint2 point = points.get(i);
            final Breakpoint2 after = points.get(i + 1);
            if (point.getTime() > start && point.getTime() < end && after.getTime() > before.getTime()) {
                final double line = before.getValue() + (after.getValue() - before.getValue())
                    * (point.getTime() - before.getTime()) / (after.getTime() - before.getTime());
                if (Math.abs(line - point.getValue()) <= tolerance) {
                    removeEvent(point, false);
                    continue;
                }
            }
            before = point;
        }
    }

    @Override
    public void simplify(final double start, final double end) {
        simplifyPoints(start, end, 0.0);
    }

    /** An empty lane of a new curve like this one's. */
    @Override
    public AutomationLaneBase copyEmpty() {
        final AutomationCurve copy = curve.duplicate();
        copy.clear();
        return new CurvePointLane(copy);
    }

    @Override
    public AutomationLane2 createContainer() {
        return copyEmpty();
    }

    /** A new lane with the points from start to end, moved to begin at the target time. */
    @Override
    public AutomationCurveLane copyRange(final double start, final double end, final double targetTime, final PointFactory factory,
            final ClipSlot2 slot, final AutomationTypeRef type) {
        final CurvePointLane copy = (CurvePointLane) copyEmpty();
        for (final Object point : getPointsInRange(start, end)) {
            final Breakpoint2 event = (Breakpoint2) point;
            copy.insertEvent(event.getTime() - start + targetTime, event.getValue(), tensionOf(event), type);
        }
        return copy;
    }

    @Override
    public AutomationPoint2 createSegment(final double start, final double length, final double beatsPerUnit, final Object factory,
            final Object slot, final Object type, final double curve) {
        return AutomationPoint2.create(start, length, createContainer());
    }

    @Override
    protected RangeEdit createRange(final double start, final double duration) {
        return RangeEdit.create(List.of(this), null, null);
    }

    @Override
    public RenderResult renderEvent(final Breakpoint2 point, final AutomatedClip automatedClip, final ParameterBase source, final boolean edit) {
        final Object rendered = super.renderEvent(point, automatedClip, (AbstractPlayableClip) null, edit);
        return rendered instanceof RenderResult result ? result : null;
    }

    /** An edit of the lane keeps its points as they were, for a rollback. */
    @Override
    public boolean beginEdit(final String name, final Object target) {
        if (saved != null) {
            return false;
        }
        saved = getPoints();
        return true;
    }

    @Override
    public void beginEdit(final String name) {
        beginEdit(name, null);
    }

    @Override
    public void commitEdit() {
        saved = null;
    }

    @Override
    public void commit() {
        commitEdit();
    }

    @Override
    public void finish() {
        commitEdit();
    }

    @Override
    public void finishEdit() {
        commitEdit();
    }

    @Override
    public void prepare() {
        beginEdit("");
    }

    @Override
    public void beginUpdate() {
        beginEdit("");
    }

    /** The points go back to those the edit began with. */
    @Override
    public void rollback() {
        if (saved != null) {
            curve.clear();
            for (final Breakpoint2 point : saved) {
                placeEvent(point, false, false);
            }
            saved = null;
        }
    }

    @Override
    public void previewEdit(final double time, final double value, final double curve) {
        insertEvent(time, value, curve, null);
    }

    @Override
    public void update(final double start, final double end, final boolean before, final boolean after) {
        setRange(start, end);
    }

    @Override
    public void setRange(final double start, final double end) {
        rangeStart = start;
        rangeEnd = end;
    }

    @Override
    public void addRange(final double start, final double end) {
        setRange(Math.min(rangeStart, start), Math.max(rangeEnd, end));
    }

    @Override
    public void updateRange(final double start, final double end) {
        setRange(start, end);
    }

    @Override
    public void updateStart(final Object start) {
        rangeStart = ((Number) start).doubleValue();
    }

    /** Points outside the range from start to end go. */
    @Override
    public void resetCache(final double time) {
        curve.onRangeChanged(time, Double.POSITIVE_INFINITY);
    }

    /** The length runs to the last point. */
    @Override
    public void computeLength() {
        rangeEnd = curve.getPointCount() == 0 ? rangeStart : get(curve.getPointCount() - 1).getTime();
    }

    @Override
    public void resetDuration() {
        computeLength();
    }

    @Override
    public void refreshState() {
        computeLength();
    }

    @Override
    public void refreshEvent(final AudioEvent event) {
        computeLength();
    }

    @Override
    public void initLayout() {
        computeLength();
    }

    @Override
    public double getMinimum() {
        return rangeStart;
    }

    @Override
    public double getMaximum() {
        return rangeEnd;
    }

    @Override
    public boolean isFixedLength() {
        return fixedLength >= 0.0;
    }

    @Override
    public void setFixedLength(final double length) {
        fixedLength = length;
    }

    @Override
    public boolean isLooped() {
        return isFixedLength();
    }

    @Override
    public boolean isFreeRunning() {
        return freeRunning;
    }

    @Override
    public void setFreeRunning(final boolean freeRunning) {
        this.freeRunning = freeRunning;
    }

    @Override
    public void setBinding(final TrackItemRef binding) {
        this.binding = binding;
    }

    @Override
    public void bind(final Object binding, final Object target) {
        this.binding = (TrackItemRef) binding;
    }

    @Override
    public void setTarget(final ValueHolder target) {
        this.target = target;
    }

    @Override
    public void removeFrom(final SettingsTarget owner, final boolean notify) {
        this.target = null;
        this.binding = null;
    }

    @Override
    public void setClip(final AutomationPoint2 clip) {
        this.clip = clip;
    }

    /** Writes the segment's points into the lane, at its start. */
    @Override
    public void applyClip(final NoteClip2 noteClip, final boolean edit) {
        if (clip != null) {
            applySegment(clip, getCurve(), clip.getCurve().getPoints());
        }
    }

    /** The points of the arrays (times, values and bends) become the curve's. */
    @Override
    protected void setPointArrays2(final double[] times, final double[] values, final double[] curves) {
        curve.clear();
        curve.insertPoints(times, values, curves, null);
    }

    @Override
    public void scheduleTask(final Runnable task) {
        task.run();
    }

    /** The slot of the parameter the curve automates. */
    @Override
    public ClipSlot2 getSlot() {
        return curve.getTarget() instanceof ClipSlot2 slot ? slot : null;
    }

    @Override
    public AutomationSlot getSlots() {
        return getSlot();
    }

    @Override
    public ClipSlot2 getClipSlot() {
        return getSlot();
    }

    @Override
    public AutomationTypeRef getTypeRef() {
        return curve.getType() != null ? curve.getType() : AutomationTypeRef.ABSOLUTE;
    }

    @Override
    public PointFactory getPointFactory() {
        return getCurve();
    }

    @Override
    public AutomationLaneParams getParams() {
        return this;
    }

    @Override
    public NumericValue getValueFormat() {
        return getCurve();
    }

    @Override
    public NumericValue getValueType() {
        return getCurve();
    }

    @Override
    public Object getTrack() {
        return curve.getTrack();
    }

    @Override
    public Project2 getProject() {
        return curve.getTrack() != null ? curve.getTrack().getProject() : null;
    }

    @Override
    public <T extends AutomationLaneRef> T getLane() {
        return (T) this;
    }

    @Override
    public Object getEditTarget() {
        return curve;
    }

    @Override
    public Set getEditObjects() {
        final Set objects = new HashSet();
        objects.add(curve);
        return objects;
    }

    @Override
    public List getClips() {
        return curve.getTrack() != null ? curve.getTrack().getArrangementClips() : List.of();
    }

    @Override
    public boolean isAutomatable() {
        return getSlot() != null;
    }

    @Override
    public int getFlags() {
        return (isFixedLength() ? 1 : 0) | (freeRunning ? 2 : 0);
    }

    @Override
    public int getDefaultCurve() {
        return 0;
    }

    @Override
    public double getModeValue() {
        return getTypeRef() == AutomationTypeRef.ABSOLUTE ? 0.0 : 1.0;
    }

    /** The lowest and highest value of the parameter's range, and its default. */
    @Override
    public AbstractBounds getBounds() {
        final PointFactory range = getCurve();
        return new AbstractBounds() {
            @Override
            public Object getLower() {
                return range instanceof ClipSettings settings ? settings.getMin() : null;
            }

            @Override
            public Object getUpper() {
                return range instanceof ClipSettings settings ? settings.getMax() : null;
            }

            @Override
            public Object getDefaultValue() {
                return range != null && range.hasDefault() ? range.getDefault() : null;
            }
        };
    }

    @Override
    public Object getContentRect() {
        return getBounds();
    }

    /** The lane's header names its target: the slot. */
    @Override
    public Object getHeader() {
        return getSlot();
    }

    @Override
    public LaneRange getRange() {
        return getParent() instanceof LaneRange range ? range : null;
    }

    @Override
    public Object getGrid() {
        return getParent() instanceof EventTarget eventTarget ? eventTarget.getGrid() : null;
    }

    /** Points have no length, so none overlaps the next. */
    @Override
    public Object getMaxFadeOverlap() {
        return 0.0;
    }

    @Override
    public Context getTimeContext() {
        return getMapper();
    }

    @Override
    public TimeMap getTimeMap() {
        final Project2 project = getProject();
        return project != null ? project.getTimeline().getTimeMap() : null;
    }

    @Override
    public HierarchyPath getPathSet() {
        return getParent() instanceof HierarchyPath path ? path : null;
    }

    /** A writer of the visited positions: each becomes a point at its time with its value. */
    @Override
    public Envelope4 getWriter(final boolean notesOnly) {
        return (device, layer, position, width, height, x, y, slotIndex, coupled, y2, x2) -> insertEvent(x, y, 0.0, null);
    }

    @Override
    public Object getRenderSurface() {
        return getTrackInterface();
    }

    @Override
    public MuteableItem getTimeRange() {
        return getParent() instanceof MuteableItem item ? item : null;
    }

    @Override
    public TrackInterface getTrackInterface() {
        return curve.getTrack() instanceof TrackInterface track ? track : null;
    }

    @Override
    public boolean isValid() {
        return curve != null;
    }

    /** No view state is kept for the lane; the lane base reads a missing state as an inactive one. */
    @Override
    public LaneState getState() {
        return null;
    }

    /** The index of the last point at the time or before it (of the first at it, unless late), -1 when none is. */
    @Override
    public int findIndexAtOrBefore(final double time, final boolean late) {
        final int index = late ? insertionIndexAt(Math.nextUp(time)) - 1 : insertionIndexAt(time);
        return late || index < getPointCount() && get(index).getTime() == time ? index : index - 1;
    }

    /** The curve keeps its points in time order, so the point goes where its time puts it. */
    @Override
    public void insertEventAt(final Breakpoint2 point, final int index, final CurveShape shape) {
        placeEvent(point, false, false);
    }

    @Override
    public void resetStart() {
        rangeStart = curve.getPointCount() == 0 ? 0.0 : get(0).getTime();
    }

    @Override
    public void resetEnd() {
        computeLength();
    }

    /** The lane's events: its points. */
    @Override
    public List getEvents() {
        return getPoints();
    }
}
