package unnamed;

/**
 * A point of a curve: as EventListUtils reads a curve's points, a timed item of the curve with a
 * value.
 */
public interface Breakpoint extends CurveRef, TimedItem, ValuedItem {
    double valueFor(NumericValue numericValue);

    double getTime();

    NoteHandle getHandle();

    Object getNext();

    boolean isFlagged();

    Object getEnvelope();

    double getPosition(NumericValue numericValue);

    double getValue();

    int getIndex();

    double getStart();

    boolean isVisible();

    double getOffset();

    /** The curve the point lies in, typed as the caller reads it. */
    <T> T getCurve();

    Breakpoint getOriginal();

    double valueAt(NumericValue value);

    /** The breakpoint's value at the node, for the slot and the index (a drag target reads it there). */
    double valueAt(PathConnector node, int slot, int index);

    double valueIn(NumericValue value);

    /** A hit on this point, found in the context and target for the item at the index, within the bounds. */
    default BreakpointHit createHit(final HitContext context, final CursorControl target, final PathConnector item, final int index, final com.drarovan.base.geom.DoubleRectangle bounds) {
        return new BreakpointHit(this, context, target, item, index, bounds);
    }

    /**
     * The point rebuilt from its handle for the target's slot and the index, as a hint or as the
     * point itself: a new point at this point's time and value.
     */
    default HandlePoint createFromHandle(final NoteHandle handle, final AutomationTarget target, final int slot,
        final int index, final boolean asHint) {
        return new HandlePoint(handle, target, slot, index, asHint, getTime(), getValue());
    }

    /** This object when it is of the given type, else null. */
    default Object getAdapter(final Class<?> type) {
        return type.isInstance(this) ? this : null;
    }
}
