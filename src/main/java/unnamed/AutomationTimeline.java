package unnamed;

/**
 * The automation of a parameter on a timeline: the timeline of its automation events.
 */
public interface AutomationTimeline {
    /** The descriptor of the automation timelines, as the track timeline's members name it. */
    AutomationTimelineType INSTANCE = AutomationTimelineType.INSTANCE;

    AutomationLaneBase getEventTimeline();
}
