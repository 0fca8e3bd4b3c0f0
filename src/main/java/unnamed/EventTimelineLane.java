package unnamed;

/**
 * An event lane of a timeline (the "enduring_event_timeline" kind that EventTimelineParameters
 * describes): besides its events it holds its start, duration and end, and the longest an event on
 * it may be. Each of these is set (its listeners are told), bound to a source or attached to a
 * target. The kinds of lane give the rest.
 */
public abstract class EventTimelineLane extends AbstractEventLane {
    public abstract Breakpoint2 get(int index);
    /** Member id 510. */
    double start;
    /** Member id 1793. */
    double duration;
    /** Member id 3161. */
    double end;
    /** Member id 10258. */
    double maxEventLength;

    protected EventTimelineLane() {
    }

    /** The container's start, when it is not taken from the children, is the held one. */
    @Override
    protected double heldStart() {
        return start;
    }

    @Override
    public void setStart(final double value) {
        start = value;
        changed(510);
    }

    /** Adds a listener told when the start changes. */
    public void bindStart(final ParameterValue listener) {
        getValueListeners(510).add(listener);
    }

    /** Removes a listener added with bindStart. */
    public void attachStart(final ParameterValue listener) {
        getValueListeners(510).remove(listener);
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(final double value) {
        duration = value;
        changed(1793);
    }

    /** Adds a listener told when the duration changes. */
    public void bindDuration(final ParameterValue listener) {
        getValueListeners(1793).add(listener);
    }

    /** Removes a listener added with bindDuration. */
    public void attachDuration(final ParameterValue listener) {
        getValueListeners(1793).remove(listener);
    }

    /** The container's end, when it is not taken from the children, is the held one. */
    @Override
    protected double heldEnd() {
        return end;
    }

    @Override
    public void setEnd(final double value) {
        end = value;
        changed(3161);
    }

    /** Adds a listener told when the end changes. */
    public void bindEnd(final ParameterValue listener) {
        getValueListeners(3161).add(listener);
    }

    /** Removes a listener added with bindEnd. */
    public void attachEnd(final ParameterValue listener) {
        getValueListeners(3161).remove(listener);
    }

    public double getMaxEventLength() {
        return maxEventLength;
    }

    public void setMaxEventLength(final double value) {
        maxEventLength = value;
        changed(10258);
    }

    /** Adds a listener told when the maxEventLength changes. */
    public void bindMaxEventLength(final ParameterValue listener) {
        getValueListeners(10258).add(listener);
    }

    /** Removes a listener added with bindMaxEventLength. */
    public void attachMaxEventLength(final ParameterValue listener) {
        getValueListeners(10258).remove(listener);
    }

    /** Whether the lane takes no edits. */
    private boolean locked;

    /** The time the lane's events are shifted by. */
    private double offset;

    /** The scale and balance the lane's values are shown with. */
    private double scale = 1.0;
    private double balance;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    /** Sets the scale the lane's values are shown with and answers the one it replaces. */
    public double setScale(final double scale) {
        final double previous = this.scale;
        this.scale = scale;
        return previous;
    }

    public double getScale() {
        return scale;
    }

    /** Sets the balance the lane's values are shown with and answers the one it replaces. */
    public double setBalance(final double balance) {
        final double previous = this.balance;
        this.balance = balance;
        return previous;
    }

    public double getBalance() {
        return balance;
    }

    /** Deletes the events that start at or after the time. */
    public void clearFrom(final double time) {
        deleteEventsMatching(event -> ((CurveRef) event).getTime() >= time);
    }

    /** Deletes every event of the lane. */
    public void clearEvents() {
        deleteAllEvents();
    }

    /** Whether the lane lies (at any depth) inside the container. */
    public boolean hasAncestor(final TimedContainer container) {
        return isDescendantOf(container);
    }

    /** The last event that starts at or before the time, or null. */
    public Breakpoint3 findEventAtOrBefore(final Double time) {
        return (Breakpoint3) EventListUtils.eventBefore(getEvents(), time.doubleValue());
    }

    public Breakpoint3 findEventAfter(final double time) {
        return findItemAfter(time);
    }

    public Breakpoint3 findEventContaining(final double time) {
        return findItemContaining(time);
    }

    /** scaleRange with the context given as it comes in an action's arguments. */
    public void scaleRange(final double t0, final double t1, final double s, final double e, final double newE,
            final Object context) {
        scaleRange(t0, t1, s, e, newE, (Context) context);
    }

    /** Member id 1804: the timeline's children, as the other timeline kinds answer that id. */
    public java.util.List refreshColor() {
        return getChildren();
    }

    /** Moves the event to the new start and gives it the new duration. */
    public void addClip(final LengthedClip event, final double newStart, final double newDuration) {
        event.setStart(newStart);
        event.setDuration(newDuration);
    }

    /** Member id 628: the selection spans the range and holds the events in it. */
    public void fillRange(final double start, final double end, final CurveShape selection) {
        selection.setTimeRange(start, end);
        selection.setAll(getEventsInRange(start, end));
    }

    /**
     * Member id 830: places the event at the new start with the new duration, at the index (or
     * where its time puts it), and adds it to the selection when one is given.
     */
    public void insertClipAt(final LengthedClip event, final double newStart, final double newDuration,
            final int index, final CurveShape selection) {
        addClip(event, newStart, newDuration);
        setEventIndex((Breakpoint3) event, index);
        if (selection != null) {
            selection.addItem(event);
        }
    }

    private void changed(final int memberId) {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(this);
        }
    }
}
