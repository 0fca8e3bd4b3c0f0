/*
 * Keeps an editable lane of automation breakpoints, reads values from it, and renders it as
 * segments. An interactive insert runs as a session: insertPoint opens it, dragInsert moves the
 * point, and finishInsert or cancelInsert closes it, with the editSession and insertAction fields
 * holding its state in between. The range operations (setPointArrays, duplicateRange,
 * copyRangeInternal, pasteRange, writeClipAutomation) remove or add points, then add boundary
 * points so the values outside the range stay the same. shiftEvents and applyValue share
 * eventGroup, so repeated shifts of the same events add up. renderRange, renderSegment and
 * renderSpan map lane time onto output positions for a SegmentRenderer, and renderSpan also
 * repeats a loop region.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.RenderResult;
import com.drarovan.ramona.core.UnimplementedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.drarovan.ramona.core.ParameterBase;

/**
 * Subclasses supply event creation, rendering, duplication, clip setting and range-edit creation;
 * the shared editing, value lookup and rendering logic here is built on those abstract methods.
 */
public abstract class AutomationLane2
    extends ParameterBase3
    implements AutomationLaneOwner,
        Envelope5
{

    /**
     * Built by shiftEvents from the events being shifted, dropped by syncEvents, and fed the
     * accumulated value in applyValue.
     */
    private EventGroup eventGroup;
    /**
     * Non-null only between an insertPoint whose begin succeeded and the matching finishInsert or
     * cancelInsert.
     */
    private PendingAction editSession;
    /**
     * Same lifetime as editSession; the two are set and cleared together.
     */
    private InsertAction insertAction;

    protected AutomationLane2() {
    }

    /**
     * The unit is stored through the superclass before init() runs, so init() already has the unit
     * available.
     */
    protected final void initWith(final BeatUnit unit) {
        super.setUnit(unit);
        init();
    }

    public abstract AutomationLane2 duplicate();

    public abstract Breakpoint2 createEvent(double time, double value, double slope,
                                            final AutomationTypeRef timeType);

    public abstract RenderResult renderEvent(Breakpoint2 breakpoint, AutomatedClip clip,
                                             ParameterBase source, boolean adjustDragPos);

    public abstract void setClip(AutomationPoint2 clip);

    public abstract void finishEdit();

    /**
     * The clip starts at startTime and its length is the span, so 4 and 10 give a start of 4 and a
     * duration of 6; the lane it wraps comes from duplicate().
     */
    public AutomationPoint2 getClipRange(double startTime, double endTime) {
        return AutomationPoint2.create(startTime, endTime - startTime, duplicate());
    }

    /**
     * Creates the appropriate RangeEdit
     */
    protected abstract RangeEdit createRange(double start, double duration);

    /**
     * Opens an insert session, and the assertions require that none is open. If the edit cannot
     * begin, both fields stay null and null is returned, so the caller must not call dragInsert or
     * finishInsert. Otherwise the point created by the new InsertAction from the click value and
     * screen Y is returned, and exactly one of finishInsert or cancelInsert must follow.
     */
    @Override
    public Breakpoint2 insertPoint(double clickValue, final double screenY,
                                   final double mouseTime, final CurveShape curve)
    {
        assert Asserts.check(editSession == null);
        assert Asserts.check(insertAction == null);
        assert Asserts.check(curve != null);
        final Project2 proj = getProject();
        assert Asserts.check(proj != null);
        editSession = new InsertEventAction(this);
        if (!editSession.begin(proj, "Insert Event", null, true)) {
            // Resetting here keeps the next insertPoint's assertion valid after a failed begin.
            editSession = null;
            return null;
        }
        insertAction = new InsertAction(clickValue, screenY, this, curve);
        return insertAction.getPoint();
    }

    @Override
    public void dragInsert(double clickValue, double screenY, double mouseTime)
    {
        // Valid only while an insert session is open.
        assert Asserts.check(editSession != null);
        assert Asserts.check(insertAction != null);
        insertAction.drag(clickValue, screenY, mouseTime);
    }

    @Override
    public void finishInsert() {
        // Renders the inserted point, snapping if the curve's settings ask for it, and sets it on
        // the curve. It then finishes the edit and clears both fields so a new insert can start.
        assert Asserts.check(editSession != null);
        assert Asserts.check(insertAction != null);
        final CurveShape curve = insertAction.getCurve();
        final Breakpoint2 point = insertAction.getPoint();
        assert Asserts.check(point != null);
        // The null check keeps this safe from a null dereference when assertions are disabled.
        if (curve != null && point != null) {
            final boolean adjustDragPos = curve.getSettings().isSnapping();
            curve.setEvent(renderEvent(point, getClip(), getEventSource(),
                                       adjustDragPos));
        }
        editSession.finish();
        editSession = null;
        insertAction = null;
    }

    @Override
    public void cancelInsert() {
        // The action is cancelled before the edit session is finished, and both fields are then
        // cleared just as in finishInsert.
        assert Asserts.check(editSession != null);
        assert Asserts.check(insertAction != null);
        insertAction.cancel();
        editSession.finish();
        editSession = null;
        insertAction = null;
    }

    @Override
    public void unsupportedOp(final double mouseTime) {
        // Always throws UnimplementedException.
        throw new UnimplementedException();
    }

    @Override
    protected void setPointArrays(final double[] rawTimes, final double[] rawValues, final double[] slopes,
        final CurveShape curveView)
    {
        // Replaces the points between the first and last given times with points built from the
        // arrays. An empty array changes nothing. A single point goes through insertPointAt with
        // slope 0 when slopes is null. Otherwise every point is placed in order from one insert
        // position, and rendered into curveView when one is given.
        assert Asserts.check(rawTimes != null);
        assert Asserts.check(rawValues != null);
        assert Asserts.check(rawTimes.length == rawValues.length);
        if (rawTimes.length == 0) {
            return;
        }
        if (rawTimes.length == 1) {
            insertPointAt(rawTimes[0], rawValues[0], slopes != null ? slopes[0] : 0, -1, curveView);
            return;
        }
        // Add boundary points where the current values at the ends differ
        // from the new first and last values.
        final Set<Breakpoint2> keep = curveView != null ? new HashSet<Breakpoint2>() : null;
        final double timeFirst = rawTimes[0];
        final double timeLast = rawTimes[rawTimes.length - 1];
        // Equal first two times mean the data already holds a jump at its start; the same check
        // runs at the end on the last two times.
        final boolean haveDupFirst = rawTimes[1] == timeFirst;
        final boolean haveDupLast = rawTimes[rawTimes.length - 2] == timeLast;
        // The old curve's values are read before the range is cleared. The value entering the
        // range is read with includeEnd false, and the value at the end with true.
        final double pointBase0 = valueAt(timeFirst, false);
        final double pointBase1 = valueAt(timeLast, true);
        final boolean addFirstPoint = pointBase0 != rawValues[0];
        final boolean addLastPoint = pointBase1 != rawValues[rawValues.length - 1];
        // Existing points in the range are removed through removeEvent before any new point is
        // added.
        EventListUtils.processEventsInRangeWith(getPoints(), timeFirst, timeLast, true, true,
                            ListFilters.getInstance(), event -> removeEvent((Breakpoint3) event, true));
        // The position is found after removal and then incremented after each add, so the new
        // points keep the order in which they are added.
        int insertPos = findIndexAtOrBefore(timeLast, true);
        if (addFirstPoint) {
            // This boundary point keeps the old value with slope 0, so the curve before the range
            // is unchanged and jumps at timeFirst.
            final Breakpoint2 point = createEvent(timeFirst, pointBase0, 0, null);
            addPointAt(point, insertPos ++);
        }
        for (int i = 0; i < rawTimes.length; ++i) {
            // Skip an end point that shares its time with an added boundary point.
            if (i == 0 && addFirstPoint && haveDupFirst || i == rawTimes.length -1 && addLastPoint &&
                haveDupLast)
            {
                continue;
            }
            final Breakpoint2 point = createEvent(rawTimes[i], rawValues[i], slopes != null ? slopes[i] : 0, null);
            addPointAt(point, insertPos ++);
            // Only points from the arrays are kept for reporting; boundary points are not rendered
            // into curveView.
            if (keep != null) {
                keep.add(point);
            }
        }
        if (addLastPoint) {
            final Breakpoint2 point = createEvent(timeLast, pointBase1, 0, null);
            addPointAt(point, insertPos ++);
        }
        // The rebuild can remove points, so the reporting below filters out those left without a
        // parent.
        rebuildRange(getPoints(), timeFirst, timeLast);
        if (keep != null) {
            final List<Breakpoint2> reported = ListUtil.filter(keep, point -> point.getParent() != null);
            if (!reported.isEmpty()) {
                // The reported points are added to curveView within one update.
                curveView.beginUpdate();
                for (final Breakpoint2 point : reported) {
                    curveView.addEvent(renderEvent(point, getClip(), getEventSource(),
                                                   curveView.getSettings().isSnapping()));
                }
                curveView.endUpdate();
            }
        }
    }

    @Override
    protected void setPointArraysWithoutCurve(final double[] times, final double[] values,
        final double[] slopes)
    {
    }

    public void writeClip(final AutomationPoint2 item, final ClipSlot2 slot,
                          final AutomationTypeRef type)
    {
        // Looks up the slot's point factory and default offset for the type and writes the clip
        // with them.
        final PointFactory factory = slot.pointFactoryFor(type);
        writeClipAutomation(item, factory, slot.defaultOffset(type));
    }

    public void writeClipAutomation(final AutomationPoint2 item,
                                    final PointFactory factory,
                                    final double offset)
    {
        // Copies the clip's points into this lane, moved by the clip start, through one BatchEdit
        // applied at finish. When the lane is not looping, hold points are added at the clip start
        // and end. For example, a clip at 8 with duration 4 and points at 1 and 3 gives points at
        // 8 (first value), 9, 11 and 12 (last value).
        final List<Breakpoint2> events = item.getCurve().getPoints();
        // An empty clip writes nothing and opens no edit.
        if (events.isEmpty()) {
            return;
        }
        final double position = item.getStartTime();
        final BatchEdit edit = new BreakpointEditor(this, factory, offset, false);
        final Breakpoint2 first = events.get(0);
        if (!isLooping() && first.getTime()>0) {
            // The factory is cast to NumericValue, so a factory that does not also implement it
            // throws ClassCastException here.
            edit.add(factory.createPoint(position, first.valueFor((NumericValue) factory), 0));
        }
        for (final Breakpoint2 point : events) {
            final Breakpoint2 event = point.copy();
            // Each copy gets the clip start added to its time, and the sum is passed through
            // MathUtil.quantize.
            event.setTime(MathUtil.quantize(position + event.getTime()));
            edit.add(event);
        }
        final Breakpoint2 last = events.get(events.size() - 1);
        if (!isLooping() && last.getTime() <  item.getDuration()) {
            edit.add(factory.createPoint(MathUtil.quantize(position + item.getDuration()),
                                         last.valueFor((NumericValue) factory),
                                         0));
        }
        edit.finish();
    }

    /**
     * Inserts a point into the list of points. If "curve" is non-null the
     * rendered event is set on it.
     */
    public void insertEventAt(Breakpoint2 bp, int insert, CurveShape curve)
    {
        // Preconditions: the point is not yet in a lane, and the index lies within 0 through the
        // point count.
        assert Asserts.check(bp != null);
        assert Asserts.check(bp.getParent() == null);
        assert Asserts.check(insert >= 0);
        assert Asserts.check(insert <= getPointCount());
        final Project2 proj = getProject();
        if (proj != null) {
            proj.beginChange();
        }
        // Clamp the time between the neighbouring points to keep the order
        double timeFix = bp.getTime();
        // For example, with neighbours at 2 and 5 a point at 7 is moved to 5 and a point at 1 is
        // moved to 2.
        if (insert <getPointCount()) {
            final Breakpoint2 next = getPoint(insert);
            timeFix = Math.min(timeFix, next.getTime());
        }
        if (insert >0) {
            final Breakpoint2 last = getPoint(insert - 1);
            timeFix = Math.max(timeFix, last.getTime());
        }
        bp.setTime(timeFix);
        // The point is added and rendered inside one edit that commitChanges closes.
        beginEdit("Insert Automation Event");
        addPointAt(bp, insert);
        if(curve != null) {
            boolean adjustDragPos = curve.getSettings().isSnapping();
            curve.setEvent(renderEvent(bp, getClip(), getEventSource(),
                                       adjustDragPos));
        }
        commitChanges();
    }

    @Override
    public void shiftEventsAfter(double startTime, double offset) {
        // The value is read before the events at startTime move.
        double value = valueAt(startTime, true);
        // Moves every event at startTime by offset. When dragging is supported, it adds a point at
        // startTime with the old value and, if the events really moved, another at startTime +
        // offset, so the value holds flat across the gap. For example, startTime 4, offset 2 and
        // value 0.5 move the events to 6 and add points at 4 and 6, both with 0.5.
        List<Breakpoint3> events = getEventsAtTime(startTime);
        if (!events.isEmpty()) {
            for (int i = events.size()-1; i>=0; --i) {
                Breakpoint3 event = events.get(i);
                event.setTime(event.getTime() + offset);
            }
            if (supportsDrag()) {
                double shiftTime = startTime;
                int index = findIndexAtOrBefore(shiftTime, false);
                insertPointAt(startTime, value, 0, index, null);
                Breakpoint3 trailing = events.get(0);
                // The time equals shiftTime only when offset is zero, and then no second point is
                // added.
                if (trailing.getTime() !=shiftTime) {
                    shiftTime += offset;
                    insertPointAt(shiftTime, value, 0, findIndexAtOrBefore(shiftTime, true), null);
                }
            }
        }
    }

    @Override
    public void onEventAdded(final Breakpoint3 bp, final int index) {
        // The superclass records the addition before the change hook runs.
        super.onEventAdded(bp, index);
        onEventChanged(bp);
    }

    @Override
    public void onEventRemoved(Breakpoint3 bp, int index, boolean temporary) {
        // The hook runs before the superclass handles the removal.
        onEventChanged(bp);
        super.onEventRemoved(bp, index, temporary);
    }

    @Override
    protected void onStructureChanged() {
        // Only the first and last points are passed to the change hook.
        List<Breakpoint3> points = getPoints();
        if (!points.isEmpty()) {
            onEventChanged(points.get(0));
            onEventChanged(points.get(points.size() - 1));
        }
        super.onStructureChanged();
    }

    @Override
    public boolean isRecording() {
        return false;
    }


    /**
     * Looks up the factory in this order: the automation owner's factory, then a CurveProvider
     * ancestor, then a ClipProvider ancestor's target. With none found, the assertion fails, or
     * null is returned when assertions are off.
     */
    @Override
    public PointFactory getCurve() {
        AutomationOwner2 owner = getAutomationOwner();
        if (owner != null) {
            return owner.getPointFactory();
        }
        CurveProvider provider = findAncestor(CurveProvider.class);
        if (provider != null) {
            return provider.getCurve();
        }
        ClipProvider clip = findAncestor(ClipProvider.class);
        if (clip != null) {
            return clip.getTarget().getCurve();
        }
        assert Asserts.check(false);
        return null;
    }

    @Override
    public boolean supportsDrag() {
        return true;
    }

    @Override
    public boolean isClipped() {
        return false;
    }

    /**
     * Checked by writeClipAutomation and pasteRange, which skip their boundary or split work for
     * looping lanes.
     */
    public boolean isLooping() {
        return false;
    }

    /**
     * Empty hook for subclasses, called from the add, remove and structure-change handlers.
     */
    public void onEventChanged(Breakpoint3 bp) {
    }

    @Override
    protected void duplicateRange(double startPos, double endPos, boolean append,
            ActionContext context)
    {
        // Copies the events in [startPos, endPos) to the span just after endPos and replaces what
        // was there. For example, startPos 2 and endPos 6 give a destination of 6 to 10, and an
        // event at 3 is copied to 7. A zero-length range does nothing.
        assert Asserts.check(endPos >= startPos);
        assert Asserts.check(context != null);
        if (endPos > startPos) {
            final CurveShape curveView = context.getCurve();
            curveView.beginUpdate();
            final List<TimedEvent> events = getEventsInRange(startPos, endPos);
            final double range = endPos - startPos;
            final double destStart = endPos;
            final double destEnd = endPos + range;
            // Whether events already sit at the source start and end
            final boolean atDestStart = getEventAt(startPos) != null;
            final boolean atDestEnd = getEventAt(endPos) != null;
            // The boundary values are read before the destination is cleared, so the copy holds
            // the curve's values at the source ends.
            final double beginValue = valueAt(startPos, true);
            final double endValue = valueAt(endPos, false);
            // Points already in the destination are removed before any copy is added.
            EventListUtils.processEventsInRangeWith(getPoints(), destStart,
                    destEnd, false, true, ListFilters.getInstance(),
                    event -> removeEvent((Breakpoint3) event, true));
            final List<Breakpoint3> reported =
                new ArrayList<Breakpoint3>(events.size());
            // If the source start has no event, duplicate the left value
            // at the destination start.
            if (!atDestStart) {
                final Breakpoint2 bp =
                        createEvent(destStart,  beginValue, 0, null);
                addPointAt(bp, findIndexAtOrBefore(destStart , false));
                reported.add(bp);
            }
            for (final TimedEvent te : events) {
                // Copies of the source events are moved by range and added; the source events
                // stay in place.
                Breakpoint2 bp = ((Breakpoint2) te.getEvent()).copy();
                bp.setTime(bp.getTime() + range);
                final double time = bp.getTime();
                // Only a copy that lands exactly on destEnd is placed with includeEnd true.
                final int index = findIndexAtOrBefore(time, time == destEnd);
                addPointAt(bp, index);
                reported.add(bp);
            }
            // If the source end has no event, duplicate the right value
            // at the destination end.
            if (!atDestEnd) {
                final Breakpoint2 bp =
                        createEvent(destEnd, endValue,0, null);
                addPointAt(bp, findIndexAtOrBefore(destEnd, true));
                reported.add(bp);
            }
            // The rebuild spans both the source and the destination, so the joins at both ends are
            // handled.
            rebuildRange(getPoints(), startPos, destEnd);
            for (final Breakpoint3 point : reported) {
                // Points that the rebuild removed have no owner and are not rendered.
                if (point.getOwner() != null) {
                    reportEvent(curveView, (Breakpoint2) point, getClip(), getEventSource());
                }
            }
            // The context is reset and its range is set to the destination.
            context.reset().updateRange(destStart, destEnd);
            curveView.endUpdate();
        }
    }

    @Override
    protected void previewClearRange(final double startTime, final double endTime) {
        assert Asserts.check(endTime >= startTime);
        getClipRange(startTime, endTime);
    }

    /**
     * Begins the edit of the given name over the objects at the paths, as {@link #beginEdit(String, Object)}
     * does for its target; false when the edit cannot begin.
     */
    protected boolean beginEditFor(final String text, final Set<HierarchyPath> paths)
    {
        return beginEdit(text, paths);
    }

    /**
     * Erases the time range within one edit.
     */
    @Override
    protected void setFlagsInternal(final double startTime, final double endTime,
        final boolean undoable, final boolean append)
    {
        // The edit covers this lane's path set, and the range is cleared only when the edit has
        // begun; commitChanges then closes it.
        final Set<HierarchyPath> paths = new HashSet<>();
        paths.add(getPathSet());
        if (beginEditFor("Erase Time Range", paths)) {
            copyRangeInternal(startTime, endTime, ListFilters.getInstance(), undoable, append, getContext());
            commitChanges();
        }
    }

    @Override
    public final void clearRange(double startTime, double endTime,
                                 EventFilter range, Context ctx)
    {
        // A plain clear, with onSet and fillLast both false.
        copyRangeInternal(startTime, endTime, range, false, false, ctx);
    }

    public void copyRangeInternal(double startTime, double endTime,
                                  EventFilter range,
                                  boolean onSet,
                                  boolean fillLast,
                                  Context context)
    {
        // Clears the range through the superclass, then adds points so the values around the range
        // behave as before. preferred is the curve default if one exists, else the value entering
        // the range. For example, with default 0 and a value of 0.8 at endTime before the clear,
        // the lane gets a point at endTime with 0.8, another at endTime with 0, and a point at
        // startTime with 0 unless the value there is already 0 and onSet is false.
        final PointFactory curve = getCurve();
        final double preferred = curve.hasDefault() ? curve.getDefault()
            : valueAt(startTime, false);
        // Read before the clear so the value after the range can be restored.
        final double preEnd = valueAt(endTime, true);

        super.clearRange(startTime, endTime, range, context);

        double postEnd = valueAt(endTime, true);
        if(fillLast || postEnd != preEnd) {
            int h = EventListUtils.indexOfTime(getPoints(), endTime, true);
            Breakpoint2 bp = createEvent(endTime, preEnd, 0, null);
            addPointAt(bp, h);
            // Setting postEnd to the restored value lets the next check compare against the value
            // now at endTime.
            postEnd = preEnd;
        }
        if (preferred != postEnd) {
            int h = EventListUtils.indexOfTime(getPoints(), endTime, true);
            Breakpoint2 bp = createEvent(endTime, preferred, 0, null);
            addPointAt(bp, h);
        }
        final double postStart = valueAt(startTime, true);
        // onSet forces the start point even when the value already matches.
        if(onSet || preferred != postStart) {
            final int h = EventListUtils.indexOfTime(getPoints(), startTime, true);
            final Breakpoint2 bp = createEvent(startTime, preferred, 0, null);
            addPointAt(bp, h);
        }
    }

    @Override
    public void pasteRange(double endTime, double ramp, CurveShape toReport,
                           AutomatedClip clip, ParameterBase source) {
        // Looping lanes are not split
        if (isLooping()) {
            return;
        }
        int timeIndex = EventListUtils.binarySearchTime(getPoints(), endTime);
        // A non-negative result means a point already sits at endTime, so nothing is split.
        if (timeIndex >= 0) {
            return;
        }
        // The edit begins only after both early returns, so every beginEdit here reaches its
        // commitChanges.
        beginEdit("Split Events");
        final int index = EventListUtils.insertionPointToIndex(timeIndex);
        final int size = getPointCount();
        final double currentValue = valueAt(endTime, false);
        final PointFactory curve = getCurve();
        Breakpoint2 point = null;
        if (index == 0 || index == size) {
            point = createEvent(endTime, currentValue, 0, null);
            addPointAt(point, index);
            if (toReport != null) {
                reportEvent(toReport, point, clip, source);
            }
        }
        else {
            final Breakpoint2 prev = getPoint(index - 1);
            final Breakpoint2 next = getPoint(index);
            point = prev.interpolateTo(next, endTime, curve);
            addPointAt(point, index);
            if(toReport != null) {
                reportEvent(toReport, point, clip, source);
            }
        }
        commitChanges();
    }

    protected void reportEvent(final CurveShape toReport, final Breakpoint2 point,
                               final AutomatedClip clip, final ParameterBase source)
    {
        // Renders the point, snapping if the target's settings ask for it, and adds it to the
        // target.
        assert Asserts.check(toReport != null);
        assert Asserts.check(point != null);
        toReport.addEvent(renderEvent(point, clip, source,
                                      toReport.getSettings().isSnapping()));
    }

    @Override
    public double valueAt(double time, boolean includeEnd) {
        // Falls back to getDefaultValue when there is no curve or the lane has no points.
        PointFactory curve = getCurve();
        assert Asserts.check(curve != null);
        if (curve != null) {
            List<Breakpoint3> list = getPoints();
            if (!list.isEmpty()) {
                return NoteExpressions.valueAt(list, time, curve, includeEnd);
            }
        }
        return getDefaultValue();
    }

    /**
     * Returns the value we should use when no points are defined.
     */
    public double getDefaultValue() {
        // The modulatable value offset wins over the curve default when an automation owner
        // exists.
        final AutomationOwner2 owner = getAutomationOwner();
        final ModulatableValueAtom preview = owner != null ? owner.getModulatableValue() : null;
        if (preview != null) {
            return preview.getValueOffset();
        }
        final PointFactory curve = getCurve();
        assert Asserts.check(curve != null);
        return curve != null ? curve.getDefault()
            : Double.NaN;
    }

    /**
     * Finds the owning AutomationOwner2.
     */
    public AutomationOwner2 getAutomationOwner() {
        // The direct parent is checked first, before the ancestor search.
        ModelObject parent = getParent();
        if (parent instanceof AutomationOwner2) {
            return (AutomationOwner2) parent;
        }
        return findAncestor(AutomationOwner2.class);
    }

    @Override
    protected void moveToInternal(double curveRatio, double timeShift) {
        // Simplification here uses a fixed tolerance of 0.005.
        double epsilon = 0.005;
        simplifyPoints(curveRatio, timeShift, epsilon);
    }

    @Override
    protected void addPointInternal(final double startTime,
        final double value, final double epsilon)
    {
        // The points found with startTime and value as bounds are simplified when there are more
        // than two, and the ones the simplification drops are removed. Two or fewer points are
        // left as they are.
        final List<Breakpoint3> inRange = EventListUtils.eventsInRange(getPoints(), startTime, value);
        if (inRange.size() > 2) {
            // Remove the points that the simplification does not keep
            final List<Breakpoint3> keep =
                NoteExpressions.simplifyPoints(inRange, epsilon,
                                               BreakpointTimeRef::getTime, // time
                                               ValueGetter::getValue); // value
            for (int i = 0; i < inRange.size(); i++) {
                final Breakpoint3 event = inRange.get(i);
                if (!keep.contains(event)) {
                    removeEvent(event, true);
                }
            }
        }
    }

    public void rebuildRange(List<Breakpoint3> events, double startTime,
        double endTime)
    {
        // LaneEventRemover can take points out of the lane, so callers check each point's parent
        // or owner afterwards.
        NoteExpressions.processEventsInRange(this, events, startTime, endTime,
                                   new LaneEventRemover(this), getCurve());
    }

    @Override
    public void shiftEvents(List events, double value) {
        final Project2 proj = getProject();
        // Shifting the same events again adds value to currentValue. A different set first goes
        // through syncEvents, which clears the group and sets the value to 0, and then gets a new
        // group with the value set to value. For example, two shifts of 0.1 on one selection end
        // with the value at 0.2.
        final boolean sameGroup = eventGroup != null
            && ListUtil.sameContents(events, eventGroup.getSourceList());
        if (!sameGroup) {
            syncEvents(events);
        }
        ArrayList<Breakpoint3> contents = new ArrayList<Breakpoint3>(events);
        if (sameGroup) {
            setValue(currentValue + value);
        } else {
            eventGroup = new EventGroup(proj, contents);
            setValue(value);
        }
        // A new applier is set on each call, including when the group is reused.
        eventGroup.setApplier(new AutomationValueApplier());
    }

    @Override
    protected void applyValue(double value) {
        // While the undo history is replaying, the applied value is forced to 0 before the
        // superclass applies it.
        boolean replayed = UndoHistory.historyOf(getOwnerNode()).isPerforming();
        if (replayed) {
            value = 0;
        }
        super.applyValue(value);
        // The group is updated with the accumulated currentValue rather than the value just
        // applied.
        if (eventGroup != null) {
            eventGroup.update(currentValue);
        }
    }

    /** Brings the lane up to date with the events before they are edited, as shiftEvents does. */
    public void updateEvents(final List events) {
        syncEvents(events);
    }

    @Override
    protected void syncEvents(Collection points) {
        super.syncEvents(points);
        // Dropping the group makes the next shiftEvents start a new group from zero.
        eventGroup = null;
        setValue(0);
    }

    /**
     * Feeds the segments between left and the clipped end to the consumer,
     * placed from start on.
     */
    public void renderRange(final double left, final double right, final double time,
        final double start, final PointFactory curve, final SegmentRenderer consumer)
    {
        // The rendered range ends at the earlier of left + time and right, and a lane time t is
        // output at t - left + start. For example, left 2, time 3, right 10 and start 100 give an
        // end of 5 and a finalTime of 103, so a point at 4 ends a segment at 102. An empty lane or
        // a zero time renders nothing, and a single point fills flat over the whole output.
        assert Asserts.checkAlways(time >= 0);
        final int pc = getPointCount();
        if (pc == 0) {
            return;
        }
        if (time == 0) {
            return;
        }
        final double end;
        if (left + time < right) {
            end = left + time;
        } else {
            end = right;
        }
        final double finalTime = start + time;
        final Breakpoint2 firstPoint = getPoint(0);
        if (pc == 1) {
            consumer.fillFlat(firstPoint, start, finalTime);
            return;
        }
        Breakpoint2 startPoint = null;
        Breakpoint2 endPoint = null;
        final int firstIndex = EventListUtils.binarySearchTime(getPoints(), left);
        int index = -1;
        double pos = start;
        if (firstIndex >= 0) {
            // Case 1: a point lies exactly at left
            assert Asserts.checkAlways(getPoint(firstIndex).getTime() == left);
            // Skips points that share the time left, so the segment starts from the last of them.
            for (int i = firstIndex + 1; i < pc; ++i) {
                Breakpoint2 point = getPoint(i);
                if (point.getTime() > left) {
                    // The segment starts at the last point at left
                    startPoint = getPoint(i - 1);
                    index = i;
                    break;
                }
            }
            if (startPoint == null) {
                // No later point: start from the point found at left
                startPoint = getPoint(firstIndex);
                index = firstIndex + 1;
            }
            // No point follows left, so the start point's value is held up to finalTime.
            if (index >= pc) {
                consumer.fillLast(startPoint, pos, finalTime);
                return;
            }
            else {
                endPoint = getPoint(index);
                if (endPoint.getTime() > end) {
                    // Special case, the next point is past the end
                    final double offset = pos;
                    consumer.fillBetweenClipped(startPoint, endPoint, left, end, offset);
                    return;
                }
                // Standard case
                consumer.fillBetween(startPoint, endPoint, pos);
                // The next segment starts at the output position of the point just reached.
                pos = endPoint.getTime() - left + start;
                if (endPoint.getTime() == end) {
                    // All done, a point hit right at the end
                    return;
                }
            }
        }
        else {
            // Case 2: no point lies exactly at left
            index = -firstIndex - 1;
            if (index == pc) {
                // left is after the last point
                consumer.fillLast(getPoint(pc - 1), pos, finalTime);
                return;
            }
            else if (index == 0) {
                // left is before the first point: hold its value until it
                startPoint = firstPoint;
                if (firstPoint.getTime() >= end) {
                    // Early out
                    consumer.fillFlat(startPoint, pos, finalTime);
                    return;
                }
                else {
                    // endValue holds a duration here; for example, left 1 and a first point at 3
                    // fill 2 units flat.
                    final double endValue = startPoint.getTime() - left;
                    consumer.fillFlat(startPoint, pos, pos + endValue);
                    pos += endValue;
                    // Fall through loop after code below
                }
            }
            else {
                assert Asserts.checkAlways(index < pc);
                final Breakpoint2 next = getPoint(index);
                final Breakpoint2 prev = getPoint(index - 1);
                assert Asserts.checkAlways(next.getTime() > left);
                assert Asserts.checkAlways(prev.getTime() < left);
                // left equals end when right equals left, so only a held value is output.
                if (left == end) {
                    // Empty range: hold the interpolated value
                    final Breakpoint2 interp = prev.interpolateTo(next, left, curve);
                    consumer.fillLast(interp, start, finalTime);
                    return;
                }
                if (next.getTime() >= end) {
                    consumer.fillBetweenClipped(prev, next, left, end, start);
                    return;
                }
                consumer.fillBetweenClipped(prev, next, left, next.getTime(), start);
                pos = next.getTime() - left + start;
            }
        }
        assert Asserts.checkAlways(index != -1);
        assert Asserts.checkAlways(index < pc);
        assert Asserts.checkAlways(getPoint(index).getTime() <= end);
        assert Asserts.checkAlways(pos <= finalTime);
        // Each pass renders the segment from point i (named next) to point i + 1 (named prev). It
        // stops at a point exactly at end, or clips a segment that crosses end.
        for (int i = index; i < pc - 1; ++i) {
            final Breakpoint2 next = getPoint(i);
            final Breakpoint2 prev = getPoint(i + 1);
            if (prev.getTime() == end) {
                // Exact case
                consumer.fillBetween(next, prev, pos);
                return;
            }
            if (prev.getTime() > end) {
                consumer.fillBetweenClipped(next, prev, next.getTime(), end, pos);
                return;
            }
            consumer.fillBetween(next, prev, pos);
            pos = prev.getTime() - left + start;
        }
        // When the last point falls before end, its value is held for the rest of the output.
        if (pos < finalTime) {
            // remaining fill duration within range
            final Breakpoint2 last = getPoint(pc - 1);
            consumer.fillLast(last, pos, finalTime);
        }
    }

    public void renderSegment(final double left, final double right, final double start,
                              final PointFactory curve,
                              final SegmentRenderer consumer)
    {
        // Passing right - left as the time makes the end equal right; for example, left 2, right 5
        // and start 10 render to 10 through 13.
        renderRange(left, right, right - left, start, curve, consumer);
    }

    /**
     * Used to handle looping aspects of the Events
     */
    public void renderSpan(double left, final double span, final double start,
        final double offset, final double size, final PointFactory curve,
        final SegmentRenderer consumer)
    {
        // Renders span units from left, repeating the loop region [offset, size) once it is
        // reached. For example, offset 4, size 8, left 6, span 7 and start 0 render 6 to 8 at 0,
        // the full loop 4 to 8 at 2, and the shortened loop 4 to 5 at 6. A left before offset is
        // rendered only up to offset before the loop repeats begin.
        assert Asserts.checkAlways(span >= 0);
        assert Asserts.checkAlways(size > offset);
        assert Asserts.checkAlways(left < size);
        final double end;
        if (left < offset) {
            end = offset;
        }
        else {
            end = size;
        }
        final double firstEnd = Math.min(left + span, end);
        renderSegment(left, firstEnd, start, curve, consumer);
        final double finalEnd = span + start;
        final double loopTime = size - offset;
        double pos = firstEnd - left + start;
        while (pos < finalEnd) {
            final double currentEnd;
            if (pos + loopTime > finalEnd) {
                // The last repeat is cut short so the output ends exactly at finalEnd.
                currentEnd = offset + (finalEnd - pos);
            }
            else {
                currentEnd = size;
            }
            renderSegment(offset, currentEnd, pos, curve, consumer);
            pos += loopTime;
        }

    }


    public TimeGrid getTimeGrid() {
        return null;
    }


    @Override
    public NumericValue getCurveView() {
        // The point factory also serves as the numeric value view.
        return getCurve();
    }

    @Override
    public Breakpoint createEventAt(double time, double value, double slope, AutomationTypeRef type) {
        // Forwards to the subclass's createEvent with the same arguments.
        return createEvent(time, value, slope, type);
    }
}
