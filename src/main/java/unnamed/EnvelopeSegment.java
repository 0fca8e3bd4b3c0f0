package unnamed;

/**
 * A pending copy of an automation envelope into a clip: the envelope's points of one automation
 * type between the start and end times, scaled from min to max, written into the clip for the slot
 * when the change finishes (ClipAutomationOps.addEnvelopeSegment).
 */
public class EnvelopeSegment extends PendingSegment {
    private final AutomationTypeRef type;
    private final AutomationEnvelope envelope;

    public EnvelopeSegment(final Clip3 clip, final AutomationSlot slot, final AutomationTypeRef type,
            final double startTime, final double endTime, final AutomationEnvelope envelope, final double minValue,
            final double maxValue, final ActionContext actionContext) {
        super(clip, slot, startTime, endTime, minValue, maxValue, actionContext);
        this.type = type;
        this.envelope = envelope;
    }

    public AutomationTypeRef getType() {
        return type;
    }

    public AutomationEnvelope getEnvelope() {
        return envelope;
    }

    /** Writes the envelope's points of the segment into the clip. */
    @Override
    protected void write() {
        ClipAutomationOps.addEnvelopeSegment(clip.getProject(), clip, slot, type, startTime, endTime, envelope,
            minValue, maxValue, false, actionContext, this);
    }
}
