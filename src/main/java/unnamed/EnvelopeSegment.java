package unnamed;

/**
 * A pending copy of an automation envelope into a clip: the envelope's points of one automation
 * type between the start and end times, scaled from min to max, written into the clip for the slot.
 * Queued on the project as a change, it is written when the change finishes
 * (ClipAutomationOps.addEnvelopeSegment); while it is pending, a repeated gesture moves its start
 * instead of queueing another one.
 */
public class EnvelopeSegment implements PendingChange, ClipTarget {
    private final Clip3 clip;
    private final AutomationSlot slot;
    private final AutomationTypeRef type;
    private final AutomationEnvelope envelope;
    private final double minValue;
    private final double maxValue;
    private final ActionContext actionContext;
    private double startTime;
    private double endTime;
    private boolean started;

    public EnvelopeSegment(final Clip3 clip, final AutomationSlot slot, final AutomationTypeRef type,
            final double startTime, final double endTime, final AutomationEnvelope envelope, final double minValue,
            final double maxValue, final ActionContext actionContext) {
        this.clip = clip;
        this.slot = slot;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.envelope = envelope;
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

    public AutomationTypeRef getType() {
        return type;
    }

    public AutomationEnvelope getEnvelope() {
        return envelope;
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

    /** Writes the envelope's points of the segment into the clip. */
    @Override
    public void finish() {
        started = false;
        ClipAutomationOps.addEnvelopeSegment(clip.getProject(), clip, slot, type, startTime, endTime, envelope,
            minValue, maxValue, false, actionContext, this);
    }
}
