package unnamed;

/**
 * A pending copy of automation into a clip: the automation of the range slot between the start and
 * end times, scaled from min to max, written into the clip for the slot. Queued on the project as a
 * change, it is written when the change finishes (ClipAutomationOps.addAutomationSegment); while it
 * is pending, a repeated gesture moves its start instead of queueing another one.
 */
public class AutomationSegment implements PendingChange, ClipTarget {
    private final Clip3 clip;
    private final AutomationSlot slot;
    private final AutomationSlot range;
    private final double minValue;
    private final double maxValue;
    private final ActionContext actionContext;
    private double startTime;
    private double endTime;
    private boolean started;

    public AutomationSegment(final Clip3 clip, final AutomationSlot slot, final double startTime, final double endTime,
            final AutomationSlot range, final double minValue, final double maxValue, final ActionContext actionContext) {
        this.clip = clip;
        this.slot = slot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.range = range;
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

    public AutomationSlot getRange() {
        return range;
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

    /** Writes the automation of the segment into the clip. */
    @Override
    public void finish() {
        started = false;
        ClipAutomationOps.addAutomationSegment(clip.getProject(), clip, slot, startTime, endTime, range, minValue,
            maxValue, actionContext, this);
    }
}
