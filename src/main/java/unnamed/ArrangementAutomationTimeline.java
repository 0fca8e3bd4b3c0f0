package unnamed;

/**
 * The automation of a parameter in the arrangement: its events over the whole song.
 */
public class ArrangementAutomationTimeline implements AutomationTimeline {

    private final AutomationLaneBase eventTimeline;

    public ArrangementAutomationTimeline(final AutomationLaneBase eventTimeline) {
        this.eventTimeline = eventTimeline;
    }

    @Override
    public AutomationLaneBase getEventTimeline() {
        return this.eventTimeline;
    }
}
