package unnamed;

/**
 * A pending copy of automation into a clip: the automation of the range slot between the start and
 * end times, scaled from min to max, written into the clip for the slot when the change finishes
 * (ClipAutomationOps.addAutomationSegment).
 */
public class AutomationSegment extends PendingSegment {
    private final AutomationSlot range;

    public AutomationSegment(final Clip3 clip, final AutomationSlot slot, final double startTime, final double endTime,
            final AutomationSlot range, final double minValue, final double maxValue, final ActionContext actionContext) {
        super(clip, slot, startTime, endTime, minValue, maxValue, actionContext);
        this.range = range;
    }

    public AutomationSlot getRange() {
        return range;
    }

    /** Writes the automation of the segment into the clip. */
    @Override
    protected void write() {
        ClipAutomationOps.addAutomationSegment(clip.getProject(), clip, slot, startTime, endTime, range, minValue,
            maxValue, actionContext, this);
    }
}
