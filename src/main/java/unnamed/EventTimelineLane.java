package unnamed;

/**
 * An event lane of a timeline (the "enduring_event_timeline" kind that EventTimelineParameters
 * describes): besides its events it holds its start, duration and end, and the longest an event on
 * it may be. Each of these is set (its listeners are told), bound to a source or attached to a
 * target. The kinds of lane give the rest.
 */
public abstract class EventTimelineLane extends AbstractEventLane {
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

    public double getStart() {
        return start;
    }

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

    public double getEnd() {
        return end;
    }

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

    private void changed(final int memberId) {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(this);
        }
    }
}
