package unnamed;

/**
 * The automation of a parameter on a timeline: the timeline of its automation events.
 */
public interface AutomationTimeline {
    AutomationLaneBase getEventTimeline();
}
