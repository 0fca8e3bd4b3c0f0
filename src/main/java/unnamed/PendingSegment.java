package unnamed;

/**
 * A pending copy into a clip of what lies between the start and end times, scaled from min to max,
 * for the slot (AutomationSegment, EnvelopeSegment). Queued on the project as a change, it is
 * written when the change finishes; while it is pending, a repeated gesture moves its start instead
 * of queueing another one.
 */
public abstract class PendingSegment implements PendingChange, ClipTarget {
    protected final Clip3 clip;
    protected final AutomationSlot slot;
    protected final double minValue;
    protected final double maxValue;
    protected final ActionContext actionContext;
    protected double startTime;
    protected double endTime;
    private boolean started;
    private final java.util.List<AutomationLaneRef> lanes = new java.util.ArrayList<>();

    protected PendingSegment(final Clip3 clip, final AutomationSlot slot, final double startTime, final double endTime,
            final double minValue, final double maxValue, final ActionContext actionContext) {
        this.clip = clip;
        this.slot = slot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.actionContext = actionContext;
    }

    public Clip3 getClip() {
        return clip;
    }

    public AutomationSlot getSlot() {
        return slot;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public ActionContext getActionContext() {
        return actionContext;
    }

    /** Keeps the lane the segment's automation was written into. */
    @Override
    public void accept(final AutomationLaneRef lane) {
        lanes.add(lane);
    }

    /** The lanes handed to the segment, in the order they came. */
    public java.util.List<AutomationLaneRef> getLanes() {
        return lanes;
    }

    /** Moves the segment to start at the time, keeping its length. */
    public void updateStart(final double start) {
        endTime = start + (endTime - startTime);
        startTime = start;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(final Object target, final String label) {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** Writes the segment into the clip; the change can be started again. */
    @Override
    public void finish() {
        started = false;
        write();
    }

    protected abstract void write();
}
