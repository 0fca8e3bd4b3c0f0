package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A point of an automation or modulation curve: its position and value.
 */
public abstract class Breakpoint2 extends AbstractBase implements Breakpoint3, PointRef, Breakpoint {
    protected double position;
    private double time;
    private double offset;
    private boolean flagged;
    private boolean locked;
    private boolean pinned;
    private NoteHandle handle;

    public double getPosition() {
        return position;
    }

    public double getTime() {
        return time;
    }

    /**
     * The curve the point lies in: its owner.
     */
    public PointFactory getCurveRef() {
        return (PointFactory) getOwner();
    }

    public abstract double getValueIn(PointFactory pointFactory);

    public double getValue(final PointFactory pointFactory) {
        return getValueIn(pointFactory);
    }

    /** The point's value in the curve it lies in (its owner). */
    public double getValue() {
        return getValueIn(getCurveRef());
    }

    /** Sets the point's value in the curve it lies in (its owner). */
    public void setValue(final double value) {
        setValueAt(value, getCurveRef());
    }

    /** The point's value in the curve the value type belongs to, as {@link #getValueIn} gives it. */
    public double valueFor(final NumericValue curve) {
        return getValueIn((PointFactory) curve);
    }

    public abstract boolean isBetween(Breakpoint2 breakpoint2, Breakpoint2 breakpoint21, PointFactory pointFactory);

    public abstract Breakpoint2 copy();

    public void setPosition(final double value) {
        this.position = value;
    }

    /** Sets the position as it is first given, before the point is complete: the point's time. */
    protected final void setPositionDirect(final double value) {
        this.position = value;
        this.time = value;
    }

    /** Ends the construction that a create method began (ModelObject's finishInit). */
    public void completeInitialization() {
        finishInit();
    }

    /**
     * Rebuilds what is derived from the point after one of its values is stored: the listeners
     * of the point (its curve) are told it changed.
     */
    protected void reset() {
        notifyChanged();
    }

    public abstract Breakpoint2 interpolateTo(Breakpoint2 breakpoint2, double value, PointFactory pointFactory);

    public abstract void copyLevelFrom(Breakpoint2 breakpoint2);

    public abstract boolean canMergeWith(Breakpoint2 breakpoint2, Breakpoint2 breakpoint21, PointFactory pointFactory);

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double value) {
        this.offset = value;
    }

    public void setTime(final double value) {
        this.time = value;
    }

    public abstract Breakpoint2 duplicate();

    /**
     * The point placed under the clip at the given offset: for an edit the point itself, else a
     * copy of it.
     */
    public Breakpoint2 attachTo(final AutomatableClip clip, final double offset, final boolean edit) {
        final Breakpoint2 point = edit ? this : copy();
        point.setOffset(offset);
        point.setParent((ModelObject) clip);
        return point;
    }

    public abstract void setValueAt(double value, PointFactory pointFactory);

    public abstract Breakpoint2 splitAtWith(Breakpoint2 breakpoint2, double value, PointFactory pointFactory);

    // What every point of a lane answers as the lane event it is: it has no length, and lies at its time.

    @Override
    public double getEndTime() {
        return getTime();
    }

    @Override
    public double getStart() {
        return getTime();
    }

    @Override
    public double getEnd() {
        return getEndTime();
    }

    /**
     * A point before the given time moves to it.
     */
    @Override
    public void trimBefore(final double time, final boolean flag, final Context context, final double value3,
                           final int index) {
        if (getTime() < time) {
            setTime(time);
        }
    }

    /**
     * A point after the given time moves to it.
     */
    @Override
    public void trimAfter(final double time) {
        if (getTime() > time) {
            setTime(time);
        }
    }

    @Override
    public AbstractEventLane getLane() {
        return (AbstractEventLane) getAncestor(AbstractEventLane.class);
    }

    /**
     * The point next in the lane when the flag is set, else the one before it; null at the end or
     * outside a lane.
     */
    @Override
    public Object getNeighbor(final boolean flag) {
        final AbstractEventLane lane = getLane();
        if (lane == null) {
            return null;
        }
        return flag ? lane.findItemAfter(getTime()) : lane.findItemBefore(getTime());
    }

    /**
     * The clip the point lies in, or null for a point of a project lane.
     */
    @Override
    public Clip3 getClip() {
        return (Clip3) getAncestor(Clip3.class);
    }

    /**
     * A point is drawn while it lies in a lane.
     */
    @Override
    public boolean isVisible() {
        return getLane() != null;
    }

    /**
     * A point may be edited until it is taken out of the model.
     */
    @Override
    public boolean isAvailable() {
        return isAccessAllowed();
    }

    @Override
    public double getStartTime() {
        return getTime();
    }

    @Override
    public void setStartTime(final double value) {
        setTime(value);
        setPosition(value);
    }

    @Override
    public double getStartOffset() {
        return getOffset();
    }

    @Override
    public double getLength() {
        return getEndTime() - getTime();
    }

    /**
     * A point has no length: resized, it stays a point at the start the resize keeps.
     */
    @Override
    public void resize(final double value, final boolean flag, final Object value2, final double value3,
                       final int index) {
        setStartTime(value3);
    }

    /** The nearest object of the class that the point lies in, or null, as the lane event reads it. */
    @Override
    public Object findAncestor(final Class type) {
        return super.findAncestor(type);
    }

    @Override
    public Object getBreakpoint() {
        return this;
    }

    /**
     * The points of the lane the point lies in, as a visitor counts them; none outside a lane.
     */
    @Override
    public int getCount() {
        final AbstractEventLane lane = getLane();
        return lane == null ? 0 : lane.getEventCount();
    }

    /**
     * The curve the point lies in.
     */
    @Override
    public Object getRange() {
        return getCurveRef();
    }

    /**
     * A point takes effect while it lies in a curve (its owner).
     */
    @Override
    public boolean isEnabled() {
        return getOwner() != null;
    }

    // The point read as a breakpoint of its curve (as AutomationLane2.createEventAt hands it on).

    /** The curve the point lies in (its owner). */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCurve() {
        return (T) getCurveRef();
    }

    /** The curve the point lies in, as its envelope. */
    @Override
    public Object getEnvelope() {
        return getOwner();
    }

    /** The point after this one in its lane, or null. */
    @Override
    public Object getNext() {
        return getNeighbor(true);
    }

    /** The point's place in its lane, -1 outside a lane. */
    @Override
    public int getIndex() {
        final AbstractEventLane lane = getLane();
        return lane == null ? -1 : lane.indexOfEvent(this);
    }

    /** The point's height in the value it is drawn in: its value as a share (0 to 1) of the expression's range. */
    @Override
    public double getPosition(final NumericValue numericValue) {
        return numericValue instanceof TransposeParameter p ? p.normalizeValue(valueFor(p)) : valueFor(numericValue);
    }

    @Override
    public double valueAt(final NumericValue value) {
        return valueFor(value);
    }

    @Override
    public double valueIn(final NumericValue value) {
        return valueFor(value);
    }

    /** The point's value in its curve, the same at every node, slot and index. */
    @Override
    public double valueAt(final PathConnector node, final int slot, final int index) {
        return getValue();
    }

    /** The time of the point after this one in its lane, else its own. */
    @Override
    public double getCurveEnd() {
        final Object next = getNext();
        return next instanceof Breakpoint2 ? ((Breakpoint2) next).getTime() : getTime();
    }

    /** The length of the segment the point starts (up to the next point). */
    @Override
    public double getCurveLength() {
        return getCurveEnd() - getTime();
    }

    /** The value of the segment from this point to the next at the time, linear between the two. */
    @Override
    public double curveValueAt(final double at) {
        final Object next = getNext();
        final double end = getCurveEnd();
        if (!(next instanceof Breakpoint2) || at <= getTime() || end <= getTime()) {
            return getValue();
        }
        final double fraction = Math.min(1.0, (at - getTime()) / (end - getTime()));
        return getValue() + (((Breakpoint2) next).getValue() - getValue()) * fraction;
    }

    /** A point made here is its own original (it is no copy of another). */
    @Override
    public Breakpoint getOriginal() {
        return this;
    }

    @Override
    public NoteHandle getHandle() {
        return handle;
    }

    public void setHandle(final NoteHandle handle) {
        this.handle = handle;
    }

    @Override
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(final boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(final boolean pinned) {
        this.pinned = pinned;
    }
}
