/*
 * Writes a stream of incoming breakpoints into an automation lane as one continuous stretch,
 * overwriting the lane points it covers while restoring the lane's original level right after the
 * stretch. insert is the entry point. Points that already lie on the lane's existing curve are
 * held back. The first committed point waits as pending until a strictly later point arrives;
 * startPlacement then writes both and creates a next point carrying the old level, and each
 * further point goes through mergeNeighbor, which deletes covered lane points and slides next
 * along. The fields current, next, previous, pending, held, stage and currentIndex carry this
 * state between calls, and finish, or a point that jumps back in time, ends the stretch, collapses
 * redundant points at its two ends and resets the state, passing the touched time range to the
 * lane when extension is enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ReferenceChecker;

public class BreakpointEditor extends BreakpointSink
{
    final double tolerance = 0.001;
    private final PointFactory factory;
    private final AutomationLane2 points;
    /**
     * Fixed at construction; when true, the time span touched by the stretches is tracked and
     * handed to the lane's updateRange on finish.
     */
    private final boolean extendable;
    /**
     * rangeStart is set from the first flushed pending point and rangeEnd from any later inserted
     * point; rangeChanged records that the end moved, and only then is the range sent to the lane.
     */
    private boolean hasRange;
    private double rangeStart;
    private boolean rangeChanged;
    private double rangeEnd;
    /**
     * current is the last written point of the stretch, and next sits directly after it in the
     * lane, restoring the original level; previous is the last original lane point removed or
     * passed over, used to recompute that level.
     */
    private Breakpoint2 current;
    private Breakpoint2 previous;
    private Breakpoint2 next;
    /**
     * Cached lane index of current, -1 when no stretch is open; users check it against the lane
     * and fall back to indexOf when it has gone stale.
     */
    private int currentIndex = -1;
    /**
     * 0 means nothing placed, 1 means pending holds the first point, 2 and above means current and
     * next are in the lane; only commitPoint raises it and clearState resets it to 0.
     */
    private int stage;
    /**
     * First point of a stretch, kept out of the lane until a strictly later point arrives.
     */
    private Breakpoint2 pending;
    /**
     * Time of the stretch's first point; clearState collapses redundant points there.
     */
    private double pendingStart;
    /**
     * Level used when the lane is empty, or -1.0 for none; the constructor asserts it is either
     * -1.0 or within 0..1.
     */
    private final double defaultValue;
    /**
     * A point that lies on the existing curve and so was not written; it becomes the start of the
     * next stretch if a later point leaves the curve, and is non-null only while stage is 0.
     */
    private Breakpoint2 held;
    /**
     * When true every assertion block is skipped, so none of the checks, including the
     * checkInvariant and isValidAt calls, run.
     */
    private static final boolean assertionsDisabled;
 
    public BreakpointEditor (
            final AutomationLane2 points,
            final PointFactory factory,
            final double defaultValue,
            final boolean extendable)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(points != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(factory != null)) {
            throw new AssertionError();
        }
        // -1.0 is the only value allowed outside 0..1; it means no default, so no step point is
        // written into an empty lane and placeInitial copies the new point instead of creating a
        // default-level one.
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(defaultValue == -1.0 || (defaultValue >= 0.0 && defaultValue <= 1.0))) {
            throw new AssertionError();
        }
        this.factory = factory;
        this.points = points;
        this.defaultValue = defaultValue;
        // Extension needs both the caller's request and the factory's support.
        this.extendable = (extendable && factory.canExtend());
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.factory != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    public BreakpointEditor (
            final AutomationLane2 points,
            final ClipSlot2 clipSlot,
            final boolean extendable)
    {
        // Factory and default level are taken from the clip slot.
        this(points, clipSlot.getPointFactory(), clipSlot.getDefaultValue(), extendable);
    }
 
    @Override
    public PointFactory getFactory ()
    {
        return this.factory;
    }
 
    @Override
    public void insert (final Breakpoint2 eventP, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(eventP != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(eventP.getOwner() == null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(MathUtil.isValidTime(eventP.getPosition()))) {
            throw new AssertionError();
        }
        // Any point later than the range start pushes the range end out, even if the point is then
        // held or dropped as a duplicate.
        if (this.extendable && this.hasRange && eventP.getPosition() > this.rangeStart) {
            this.rangeEnd = eventP.getPosition();
            this.rangeChanged = true;
        }
        // current no longer belongs to a lane, so the open stretch is ended and the point is
        // replayed as the first of a fresh one; force is not passed on.
        if (this.current != null && this.current.getOwner() == null) {
            this.finish();
            this.insert(eventP, false);
            return;
        }
        // A point equal to current in time, weight and value adds nothing and is dropped, so
        // repeated input leaves the lane unchanged.
        if (this.current != null && this.current.getPosition() == eventP.getPosition() && getWeight(this.current) == getWeight(eventP) && this.current.getValueIn(this.factory) == eventP.getValueIn(this.factory)) {
            return;
        }
        // While waiting for the second point the hold logic is skipped; held is null here because
        // it is only ever set after clearState has put stage back to 0.
        if (this.stage == 1) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.held == null)) {
                throw new AssertionError();
            }
            this.commitPoint(eventP, force);
        }
        else if (this.canInsert(eventP)) {
            this.clearState(false);
            this.held = eventP;
        }
        else if (this.held != null) {
            final Breakpoint2 tmp = this.held;
            this.clearState(false);
            this.commitPoint(tmp, false);
            this.commitPoint(eventP, force);
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.held == null)) {
                throw new AssertionError();
            }
        }
        else {
            this.commitPoint(eventP, force);
        }
    }
 
    /**
     * Decides whether pt can be absorbed without editing the lane: from the held point or from
     * current the whole span up to pt must lie on the curve, otherwise pt alone must fit somewhere
     * on it.
     */
    private boolean canInsert (final Breakpoint2 pt)
    {
        if (this.held != null) {
            return this.isBetween(this.held, pt);
        }
        if (this.current != null) {
            return this.isBetween(this.current, pt);
        }
        return this.tryAdd(pt);
    }
 
    // Returns the index at which pt could be placed without changing the curve, or -1.
    private int findIndex (final Breakpoint2 pt, final boolean isStart)
    {
        // A point with non-zero weight is never treated as fitting.
        if (getWeight(pt) != 0.0) {
            return -1;
        }
        // For current itself the answer is the slot after it; the cached index is used while it
        // still points at current.
        if (pt == this.current && isStart) {
            int idx = this.currentIndex;
            if (idx >= this.points.size() || this.points.get(this.currentIndex) != this.current) {
                idx = this.points.indexOf(this.current);
            }
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(idx >= 0 && idx < this.points.size())) {
                throw new AssertionError();
            }
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(idx) == this.current)) {
                throw new AssertionError();
            }
            return idx + 1;
        }
        else {
            // An empty lane has no curve to match.
            if (this.points.size() == 0) {
                return -1;
            }
            // As the asserts below require, with end false the search returns the index just after
            // the points at or before pt, and with end true the index of the first point at or
            // after it.
            final boolean end = !isStart;
            final int i = this.points.searchIndex(pt.getPosition(), end);
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i >= 0)) {
                throw new AssertionError();
            }
            // pt comes before every point, or for an end search no later than the first: it fits
            // only as a flat lead-in with the first point's value. Example: first point 0.4 at t=2
            // and pt 0.4 at t=1 give 0; pt 0.5 gives -1.
            if (i == 0) {
                final Breakpoint2 pn = this.points.get(0);
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(end ? (pn.getPosition() >= pt.getPosition()) : (pn.getPosition() > pt.getPosition()))) {
                    throw new AssertionError();
                }
                if (pt.getValueIn(this.factory) == pn.getValueIn(this.factory)) {
                    return 0;
                }
                return -1;
            }
            else if (i == this.points.size()) {
                final Breakpoint2 pn = this.points.get(this.points.size() - 1);
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(pn.getPosition() <= pt.getPosition())) {
                    throw new AssertionError();
                }
                if (getWeight(pn) == 0.0 && pt.getValueIn(this.factory) == pn.getValueIn(this.factory)) {
                    return this.points.size();
                }
                return -1;
            }
            else {
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i > 0)) {
                    throw new AssertionError();
                }
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i < this.points.size())) {
                    throw new AssertionError();
                }
                // p0 is the last point at or before pt.
                final int i2 = i - 1;
                Breakpoint2 p0 = this.points.get(i2);
                if (isStart) {
                    // pt shares its time with p0, so it must match the vertical step at that time
                    // rather than a slope.
                    if (pt.getPosition() == p0.getPosition()) {
                        final int i2Prev = i2;
                        final Breakpoint2 p0Prev = p0;
                        int first;
                        // walk back to the first point at the same position
                        for (first = i2Prev; first > 0 && this.points.get(first - 1).getPosition() == pt.getPosition(); --first) {}
                        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(first).getPosition() == pt.getPosition())) {
                            throw new AssertionError();
                        }
                        // A single point at this time: pt fits right after it only when the values
                        // are equal.
                        if (first == i2Prev) {
                            if (pt.getValueIn(this.factory) == p0Prev.getValueIn(this.factory)) {
                                return i2Prev + 1;
                            }
                            return -1;
                        }
                        else {
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(first < i2Prev)) {
                                throw new AssertionError();
                            }
                            p0 = this.points.get(first);
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p0.getPosition() == pt.getPosition())) {
                                throw new AssertionError();
                            }
                            if (pt.getValueIn(this.factory) == p0Prev.getValueIn(this.factory)) {
                                return i2Prev + 1;
                            }
                            if (pt.isBetween(p0, p0Prev, this.factory)) {
                                return first + 1;
                            }
                            return -1;
                        }
                    }
                    else {
                        // pt falls strictly inside the segment p0 to p2 and fits just before p2 if
                        // isBetween accepts it.
                        final Breakpoint2 p2 = this.points.get(i);
                        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p2.getPosition() > pt.getPosition())) {
                            throw new AssertionError();
                        }
                        if (pt.isBetween(p0, p2, this.factory)) {
                            return i2 + 1;
                        }
                        return -1;
                    }
                }
                else {
                    // End search mirrors the start search: p2 is the first point at or after pt,
                    // and pt goes before the points that follow it.
                    final Breakpoint2 p2 = this.points.get(i);
                    // Same-time run walked forward: a lone point takes pt at its own index on
                    // equal value; in a step pt goes before the first point on a match with it, or
                    // just before the last point when inside the step.
                    if (pt.getPosition() == p2.getPosition()) {
                        final int i2Prev = i;
                        final Breakpoint2 p0Prev = p2;
                        int last;
                        // walk forward to the last point at the same position
                        for (last = i2Prev; last < this.points.size() - 1 && this.points.get(last + 1).getPosition() == pt.getPosition(); ++last) {}
                        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(last).getPosition() == pt.getPosition())) {
                            throw new AssertionError();
                        }
                        if (i2Prev == last) {
                            if (pt.getValueIn(this.factory) == p0Prev.getValueIn(this.factory)) {
                                return i2Prev;
                            }
                            return -1;
                        }
                        else {
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i2Prev < last)) {
                                throw new AssertionError();
                            }
                            final Breakpoint2 p3 = this.points.get(last);
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p3.getPosition() == pt.getPosition())) {
                                throw new AssertionError();
                            }
                            if (pt.getValueIn(this.factory) == p0Prev.getValueIn(this.factory)) {
                                return i2Prev;
                            }
                            if (pt.isBetween(p0Prev, p3, this.factory)) {
                                return last;
                            }
                            return -1;
                        }
                    }
                    else {
                        // pt lies inside the segment p0 to p2 and goes at p2's index if isBetween
                        // accepts it.
                        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p0.getPosition() <= pt.getPosition())) {
                            throw new AssertionError();
                        }
                        if (pt.isBetween(p0, p2, this.factory)) {
                            return i;
                        }
                        return -1;
                    }
                }
            }
        }
    }
 
    /**
     * True when pt alone fits somewhere on the curve.
     */
    private boolean tryAdd (final Breakpoint2 pt)
    {
        final int pos = this.findIndex(pt, true);
        return pos >= 0;
    }
 
    /**
     * Checks that the lane's curve from start to pt needs no change: both ends must fit by
     * findIndex, and every lane point between their slots must lie between the bounding points.
     */
    private boolean isBetween (final Breakpoint2 start, final Breakpoint2 pt)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(start != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(pt != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(start.getPosition() <= pt.getPosition())) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(pt.getOwner() == null)) {
            throw new AssertionError();
        }
        // start_pos is the slot just after start, end_pos the slot just before the points that
        // follow pt.
        final int start_pos = this.findIndex(start, true);
        if (start_pos < 0) {
            return false;
        }
        final int end_pos = this.findIndex(pt, false);
        if (end_pos < 0) {
            return false;
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(start_pos <= end_pos)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(end_pos <= this.points.size())) {
            throw new AssertionError();
        }
        // No lane point lies between the two slots, so nothing can contradict the span.
        if (start_pos == end_pos) {
            return true;
        }
        // p1 is the point before start's slot and p2 the point after pt's slot, or pt itself when
        // pt is past the end. Example: start_pos 3 and end_pos 6 test points 3, 4 and 5 against
        // points 2 and 6.
        final int p1_pos = (start_pos > 0) ? (start_pos - 1) : 0;
        final Breakpoint2 p1 = this.points.get(p1_pos);
        int p2_pos;
        Breakpoint2 p2;
        if (end_pos >= this.points.size()) {
            p2_pos = this.points.size() - 1;
            p2 = pt;
        }
        else {
            p2_pos = end_pos - 1;
            p2 = this.points.get(end_pos);
        }
        for (int i = p1_pos + 1; i <= p2_pos; ++i) {
            final Breakpoint2 p3 = this.points.get(i);
            if (!p3.isBetween(p1, p2, this.factory)) {
                return false;
            }
        }
        return true;
    }
 
    /**
     * Advances the stretch by one point according to stage and then raises stage, except when a
     * not-later second point replaces pending or the stretch is restarted through insert.
     */
    private void commitPoint (final Breakpoint2 point, final boolean force)
    {
        if (this.stage == 0) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.pending == null)) {
                throw new AssertionError();
            }
            this.pending = point;
        }
        else if (this.stage == 1) {
            // A second point not later than pending replaces it and stage stays 1, so a stretch
            // always starts with two strictly increasing times.
            if (point.getPosition() <= this.pending.getPosition()) {
                this.pending = point;
                return;
            }
            this.startPlacement(point, force);
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current != null)) {
                throw new AssertionError();
            }
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.next != null)) {
                throw new AssertionError();
            }
        }
        else if (point.getPosition() < this.current.getPosition()) {
            if (!(Math.abs(this.current.getPosition() - point.getPosition()) <= 0.001)) {
                this.finish();
                this.insert(point, force);
                return;
            }
            point.setPosition(this.current.getPosition());
            this.mergeNeighbor(point, force);
        }
        else {
            this.mergeNeighbor(point, force);
        }
        ++this.stage;
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /** A point's weight is its curve bend: 0 for a straight segment. */
    private static double getWeight (final Breakpoint2 pt)
    {
        if (pt instanceof CurvePoint) {
            return ((CurvePoint)pt).getCurveShape();
        }
        return 0.0;
    }
 
    /**
     * Places pending and the second point into the lane, choosing by how many points the lane
     * holds; every variant leaves pending null and current and next set, with next right after
     * current.
     */
    private void startPlacement (final Breakpoint2 point, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.pending != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(point.getPosition() > this.pending.getPosition())) {
            throw new AssertionError();
        }
        final int n = this.points.size();
        if (n == 0) {
            this.placeInitial(point);
        }
        else if (n == 1) {
            this.placeSingle(point);
        }
        else {
            this.placeMultiple(point, force);
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.pending == null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(this.currentIndex) == this.current)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.next != null)) {
            throw new AssertionError();
        }
    }
 
    /**
     * Writes pending at position and returns the index just after it. lastValue is the lane's
     * level at pending's time, or -1.0 when there is none; when pending's value differs, a step
     * point carrying lastValue is written first so the old level holds up to pending's time.
     */
    private int flushPending (int position, final double lastValue)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.pending != null)) {
            throw new AssertionError();
        }
        // Remembers the stretch start for clearState, and opens the extension range only if none
        // is open yet.
        this.pendingStart = this.pending.getPosition();
        if (this.extendable && !this.hasRange) {
            this.rangeStart = this.pendingStart;
            this.hasRange = true;
        }
        final double valCur = this.pending.getValueIn(this.factory);
        // No step point can be written without a known prior level.
        boolean insert = lastValue != -1.0;
        if (position > 0) {
            Breakpoint2 prev = null;
            // Among lane points already at pending's time only the earliest is kept: each later
            // one is removed, position moves to just after the survivor, and no step point is
            // needed. Example: A t=1, B t=2, C t=2 with position 3 and pending at t=2 removes C
            // and leaves position 2, after B.
            for (int i = position - 1; i >= 0; --i) {
                final Breakpoint2 point = this.points.get(i);
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(point.getPosition() <= this.pending.getPosition())) {
                    throw new AssertionError();
                }
                if (point.getPosition() != this.pending.getPosition()) {
                    break;
                }
                if (prev != null) {
                    ReferenceChecker.beginLaneTracking(this.points);
                    this.points.onEventRemoved(prev, i + 1, true);
                    ReferenceChecker.endLaneTracking(this.points);
                    position = i + 1;
                    insert = false;
                }
                prev = point;
            }
            // When the surviving point already has pending's value within 0.001, it takes
            // pending's level and pending is dropped without being written; current is then set by
            // the caller.
            if (prev != null && prev.getPosition() == this.pending.getPosition()) {
                final double valPrev = prev.getValueIn(this.factory);
                if (Math.abs(valPrev - valCur) < 0.001) {
                    prev.copyLevelFrom(this.pending);
                    this.pending = null;
                    return position;
                }
                // The survivor already holds the old level, so it serves as the step point.
                if (insert && Math.abs(valPrev - lastValue) < 0.001) {
                    insert = false;
                }
            }
        }
        if (insert) {
            // Example: lastValue 0.5 and pending 0.8 give delta 0.3, so (t, 0.5) is written before
            // pending and position grows by one; pending 0.5004 is within 0.001 and is set to 0.5
            // instead.
            final double delta = Math.abs(valCur - lastValue);
            if (delta != 0.0) {
                if (delta > 0.001) {
                    this.putAt(this.factory.create(this.pending.getPosition(), lastValue, 0.0), position);
                    ++position;
                    if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
                        throw new AssertionError();
                    }
                }
                else {
                    this.pending.setValueAt(lastValue, this.factory);
                }
            }
        }
        // pending becomes current; the returned index is the slot after it.
        this.putAt(this.pending, position);
        this.current = this.pending;
        this.currentIndex = position++;
        this.pending = null;
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(position <= this.points.size())) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
        return position;
    }
 
    /**
     * The lane holds one point: it becomes next, moved forward to the new point's time if it was
     * earlier, and its value is both the prior level and the level restored after the stretch.
     */
    private void placeSingle (final Breakpoint2 point)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.size() == 1)) {
            throw new AssertionError();
        }
        final Breakpoint2 lastP = this.points.get(0);
        final double lastValue = lastP.getValueIn(this.factory);
        if (lastP.getPosition() < point.getPosition()) {
            lastP.setPosition(point.getPosition());
        }
        // Written at index 0, pending and any step point go in front of the old point, which is
        // now at or after the new point's time.
        final int i = this.flushPending(0, lastValue);
        this.putAt(point, i);
        this.current = point;
        this.currentIndex = i;
        this.next = lastP;
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Empty lane: after pending and the new point, next is a fresh straight point at the same time
     * with the default level, or a copy of the new point when there is no default.
     */
    private void placeInitial (final Breakpoint2 point)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.size() == 0)) {
            throw new AssertionError();
        }
        final int i = this.flushPending(0, this.defaultValue);
        this.putAt(point, i);
        this.current = point;
        this.currentIndex = i;
        final int i2 = i + 1;
        if (this.defaultValue != -1.0) {
            this.next = this.factory.create(point.getPosition(), this.defaultValue, 0.0);
        }
        else {
            this.next = point.copy();
        }
        this.putAt(this.next, i2);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Branches on where pending falls relative to the existing points: before all of them, among
     * them, or after all of them.
     */
    private void placeMultiple (final Breakpoint2 point, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.size() > 1)) {
            throw new AssertionError();
        }
        final int n = this.points.size();
        final int pos = this.points.searchIndex(this.pending.getPosition(), false);
        if (pos == 0) {
            this.placeBefore(point, force);
        }
        else if (pos < n) {
            this.insertAfter(point, pos, force);
        }
        else {
            this.placeAfter(point, n);
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * pending falls inside the segment from points[position-1] to points[position]: that segment's
     * level at pending's time becomes the prior level, and p1 is kept as previous so insertAt can
     * rebuild the original curve after the new point.
     */
    private void insertAfter (final Breakpoint2 point, final int position, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(position > 0)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(position < this.points.size())) {
            throw new AssertionError();
        }
        final Breakpoint2 p1 = this.points.get(position - 1);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p1.getPosition() <= this.pending.getPosition())) {
            throw new AssertionError();
        }
        final Breakpoint2 p2 = this.points.get(position);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p2.getPosition() >= this.pending.getPosition())) {
            throw new AssertionError();
        }
        final double nextValue = p1.splitAtWith(p2, this.pending.getPosition(), this.factory).getValueIn(this.factory);
        final int index = this.flushPending(position, nextValue);
        this.previous = p1;
        this.insertAt(point, index);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * pending is at or before the first point, whose level is used as the prior level.
     */
    private void placeBefore (final Breakpoint2 point, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.size() > 1)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.pending.getPosition() <= this.points.get(0).getPosition())) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.previous == null)) {
            throw new AssertionError();
        }
        final double nextValue = this.points.get(0).getValueIn(this.factory);
        final int index = this.flushPending(0, nextValue);
        this.insertAt(point, index);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Writes pt from index i on, deleting the original lane points before pt's time, then writes
     * next at pt's time carrying the original curve's level there.
     */
    private void insertAt (final Breakpoint2 pt, final int i)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i < this.points.size())) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.next == null)) {
            throw new AssertionError();
        }
        Breakpoint2 p2 = null;
        int i2 = i;
        // removing a point shifts the following ones down, so the index stays
        while (i2 < this.points.size()) {
            final Breakpoint2 p3 = this.points.get(i2);
            if (!(p3.getPosition() < pt.getPosition())) {
                break;
            }
            ReferenceChecker.beginLaneTracking(this.points);
            this.points.onEventRemoved(p3, i2, true);
            ReferenceChecker.endLaneTracking(this.points);
            // The last deleted point is kept as previous; it bounds the original segment that
            // continues past pt.
            this.previous = p3;
        }
        this.putAt(pt, i2);
        this.current = pt;
        this.currentIndex = i2;
        // Another point follows: next takes the original level at pt's time, split from the
        // segment previous to p2, or p2's own level as a straight point when nothing was passed
        // over.
        if (++i2 < this.points.size()) {
            p2 = this.points.get(i2);
            if (this.previous != null) {
                final Breakpoint2 split = this.previous.splitAtWith(p2, pt.getPosition(), this.factory);
                this.next = split;
            }
            else {
                final double nextValue = p2.getValueIn(this.factory);
                this.next = this.factory.create(pt.getPosition(), nextValue, 0.0);
            }
            this.putAt(this.next, i2);
        }
        else {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.previous != null)) {
                throw new AssertionError();
            }
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.previous.getOwner() == null)) {
                throw new AssertionError();
            }
            (this.next = this.previous.copy()).setPosition(pt.getPosition());
            this.putAt(this.next, i2);
            this.previous = null;
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.next != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * pending is after every point: the last point's level is the prior level, and next, a
     * straight point at the new point's time with that level, returns the lane to it after the
     * stretch.
     */
    private void placeAfter (final Breakpoint2 point, final int n)
    {
        final Breakpoint2 p1 = this.points.get(n - 1);
        final double nextValue = p1.getValueIn(this.factory);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p1.getPosition() <= this.pending.getPosition())) {
            throw new AssertionError();
        }
        final int index = this.flushPending(n, nextValue);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
        this.putAt(point, index);
        this.current = point;
        this.currentIndex = index;
        final int nextIndex = index + 1;
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
        this.next = this.factory.create(point.getPosition(), nextValue, 0.0);
        this.putAt(this.next, nextIndex);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Extends an open stretch to point's time: deletes original points between next and that time,
     * moves next there with the original curve's level, then either moves current onto point or
     * inserts point between current and next.
     */
    private void mergeNeighbor (final Breakpoint2 point, final boolean force)
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(point != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(point.getOwner() == null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current.getLane() == this.points)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.next != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.checkSorted())) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.stage >= 2)) {
            throw new AssertionError();
        }
        final double endTime = point.getPosition();
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(endTime >= this.current.getPosition())) {
            throw new AssertionError();
        }
        // currentIndex can be stale after lane edits, so it is checked and replaced by indexOf
        // when it no longer points at current.
        final int i0;
        if (this.currentIndex >= this.points.size() || this.points.get(this.currentIndex) != this.current) {
            i0 = this.points.indexOf(this.current);
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i0 >= 0 && i0 < this.points.size())) {
                throw new AssertionError();
            }
        }
        else {
            i0 = this.currentIndex;
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i0 >= 0)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current != null)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(i0) == this.current)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(i0 + 1) == this.next)) {
            throw new AssertionError();
        }
        // Points after next up to endTime are overwritten; each removal shifts the rest down so j
        // stays put, and the last removed point is kept as previous.
        int j = i0 + 2;
        Breakpoint2 nextNext = null;
        while (j < this.points.size()) {
            final Breakpoint2 pnn = this.points.get(j);
            if (!(pnn.getPosition() <= endTime)) {
                nextNext = pnn;
                break;
            }
            ReferenceChecker.beginLaneTracking(this.points);
            this.points.onEventRemoved(pnn, j, true);
            ReferenceChecker.endLaneTracking(this.points);
            this.previous = pnn;
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.checkSorted())) {
            throw new AssertionError();
        }
        // next always moves to the stretch end. If points were passed over, its content is rebuilt
        // from the original level at endTime on the segment previous to nextNext, or from previous
        // itself when nothing follows.
        this.next.setPosition(endTime);
        if (this.previous != null) {
            if (nextNext != null) {
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(nextNext.getPosition() > endTime)) {
                    throw new AssertionError();
                }
                final Breakpoint2 split = this.previous.splitAtWith(nextNext, endTime, this.factory);
                this.next.copyFrom(split);
            }
            else {
                this.next.copyFrom(this.previous);
            }
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.checkSorted())) {
            throw new AssertionError();
        }
        // Merging moves current to endTime and gives it point's data instead of adding a point;
        // force requests it directly, otherwise a point before current must exist and canMergeWith
        // decides.
        final boolean merge = force || (i0 > 0 && point.canMergeWith(this.points.get(i0 - 1), this.current, this.factory));
        if (merge) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(endTime >= this.current.getPosition())) {
                throw new AssertionError();
            }
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.isValidAt(this.current, endTime))) {
                throw new AssertionError();
            }
            this.current.setPosition(endTime);
            this.current.copyFrom(point);
        }
        else {
            boolean insertNew = true;
            if (this.extendable && i0 > 0 && point.canMergeWith(this.points.get(i0 - 1), this.current, this.factory)) {
                this.current.setPosition(endTime);
                this.current.copyFrom(point);
                insertNew = false;
            }
            // Without a merge, point goes between current and next and becomes current.
            if (insertNew) {
                int i2 = i0 + 1;
                this.putAt(point, i2);
                this.current = point;
                this.currentIndex = i2;
            }
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.current.getOwner() == this.points)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(this.currentIndex) == this.current)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(this.currentIndex + 1) == this.next)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.checkInvariant())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Ends the open stretch; only an extendable editor passes its range to the lane.
     */
    @Override
    public void finish ()
    {
        this.clearState(this.extendable);
    }
 
    /**
     * Closes the stretch and resets every per-stretch field, including held; the range fields
     * survive unless applyChange is set.
     */
    private void clearState (final boolean applyChange)
    {
        // Only a placed stretch has ends to tidy: redundant points are collapsed at its end time,
        // when that is later than its start, and then at its start time.
        if (this.stage >= 2) {
            final double posStart = this.pendingStart;
            final double posCur = this.current.getPosition();
            if (posCur > posStart) {
                this.collapseAt(posCur);
            }
            this.collapseAt(posStart);
        }
        if (applyChange) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.extendable)) {
                throw new AssertionError();
            }
            // The range is sent only when an insert moved its end past the start.
            if (this.hasRange && this.rangeChanged) {
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.rangeStart < this.rangeEnd)) {
                    throw new AssertionError();
                }
                this.updateRange(this.rangeStart, this.rangeEnd);
            }
            this.hasRange = false;
            this.rangeChanged = false;
        }
        this.current = null;
        this.previous = null;
        this.next = null;
        this.stage = 0;
        this.currentIndex = -1;
        this.pending = null;
        this.held = null;
    }
 
    // Removes redundant points at the given position.
    private void collapseAt (final double pos)
    {
        // Leaves at most two points at pos, merges them when their values are within 0.001, and
        // drops a lone remaining point when the curve keeps its shape without it.
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(MathUtil.isValidTime(pos))) {
            throw new AssertionError();
        }
        // i1 should be the first point at or after pos; the work runs only when it lies exactly at
        // pos.
        int i1 = this.points.searchIndex(pos, true);
        if (i1 < this.points.size()) {
            final Breakpoint2 p1 = this.points.get(i1);
            if (p1.getPosition() == pos) {
                int i2;
                // i2 ends on the last point at pos.
                for (i2 = i1; i2 + 1 < this.points.size() && this.points.get(i2 + 1).getPosition() == pos; ++i2) {}
                // Inner points of the run are removed one by one; removing index i2-1 moves the
                // last point down into it, so decrementing i2 keeps it on that point. Example: a
                // run at indexes 5 to 8 loses 7 and then 6, leaving 5 and 6.
                for (; i2 > i1 + 1; --i2) {
                    final int inner = i2 - 1;
                    ReferenceChecker.beginLaneTracking(this.points);
                    this.points.onEventRemoved(this.points.get(inner), inner, true);
                    ReferenceChecker.endLaneTracking(this.points);
                }
                if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i2 == i1 || i2 == i1 + 1)) {
                    throw new AssertionError();
                }
                // Two points remain: if their values are within 0.001 the step is not needed, so
                // the first takes the second's level and the second is removed.
                if (i2 > i1) {
                    final Breakpoint2 p2 = this.points.get(i2);
                    if (Math.abs(p2.getValueIn(this.factory) - p1.getValueIn(this.factory)) < 0.001) {
                        p1.copyLevelFrom(p2);
                        ReferenceChecker.beginLaneTracking(this.points);
                        this.points.onEventRemoved(p2, i2, true);
                        ReferenceChecker.endLaneTracking(this.points);
                        --i2;
                    }
                }
                // A lone point is removed at the lane start when the next point has the same
                // value, at the lane end when the previous one does, and inside the lane when
                // isBetween accepts it between its neighbours. Example: 0.3 at t=1 and 0.3 at t=2
                // at the lane end drops the t=2 point.
                if (i2 == i1) {
                    if (i1 == 0) {
                        if (i1 + 1 < this.points.size()) {
                            final Breakpoint2 p3 = this.points.get(i1 + 1);
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p3.getPosition() > pos)) {
                                throw new AssertionError();
                            }
                            if (p3.getValueIn(this.factory) == p1.getValueIn(this.factory)) {
                                ReferenceChecker.beginLaneTracking(this.points);
                                this.points.onEventRemoved(p1, i1, true);
                                ReferenceChecker.endLaneTracking(this.points);
                            }
                        }
                    }
                    else if (i1 == this.points.size() - 1) {
                        if (i1 > 0) {
                            final Breakpoint2 p3 = this.points.get(i1 - 1);
                            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(p3.getPosition() < pos)) {
                                throw new AssertionError();
                            }
                            if (p3.getValueIn(this.factory) == p1.getValueIn(this.factory)) {
                                ReferenceChecker.beginLaneTracking(this.points);
                                this.points.onEventRemoved(p1, i1, true);
                                ReferenceChecker.endLaneTracking(this.points);
                            }
                        }
                    }
                    else {
                        final Breakpoint2 p3 = this.points.get(i1 - 1);
                        final Breakpoint2 p4 = this.points.get(i1 + 1);
                        if (p1.isBetween(p3, p4, this.factory)) {
                            ReferenceChecker.beginLaneTracking(this.points);
                            this.points.onEventRemoved(p1, i1, true);
                            ReferenceChecker.endLaneTracking(this.points);
                        }
                    }
                }
            }
        }
    }
 
    /**
     * Hands the touched time span to the lane.
     */
    private void updateRange (final double start, final double end)
    {
        this.points.updateRange(start, end);
    }
 
    /**
     * Asserts that moving p to pos keeps it within its neighbours' times; it returns true so it
     * can sit inside an assertion.
     */
    private boolean isValidAt (final Breakpoint2 p, final double pos) {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(pos >= p.getPosition())) {
            throw new AssertionError();
        }
        final int i = this.points.indexOf(p);
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(i >= 0)) {
            throw new AssertionError();
        }
        if (i < this.points.size() - 1) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(i + 1).getPosition() >= pos)) {
                throw new AssertionError();
            }
        }
        if (i > 0) {
            if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.get(i - 1).getPosition() <= pos)) {
                throw new AssertionError();
            }
        }
        return true;
    }
 
    /**
     * Requires a sorted lane and, once stage reaches 2, both current and next set; it returns true
     * so it can sit inside an assertion.
     */
    private boolean checkInvariant ()
    {
        this.checkList();
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue((this.stage >= 2) ? (this.current != null) : true)) {
            throw new AssertionError();
        }
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue((this.stage >= 2) ? (this.next != null) : true)) {
            throw new AssertionError();
        }
        return true;
    }
 
    private void checkList ()
    {
        if (!BreakpointEditor.assertionsDisabled && !AssertUtil.isTrue(this.points.checkSorted())) {
            throw new AssertionError();
        }
    }
 
    /**
     * Every lane insertion in this class goes through here, between ReferenceChecker.beginTracking
     * and endTracking; removals use the lane-specific tracking pair instead.
     */
    private void putAt (final Breakpoint3 event, final int i) {
        ReferenceChecker.beginTracking();
        this.points.onEventAdded(event, i);
        ReferenceChecker.endTracking();
    }
 
    static {
        // Assertions count as enabled exactly when the class's desired assertion status is on.
        assertionsDisabled = !BreakpointEditor.class.desiredAssertionStatus();
    }
}
