package unnamed;

/**
 * The timeline-object level of a timeline's chain: its type and its copy at this level.
 */
public interface TimelineObject {
    TimelineObjectType getTimelineObjectType();

    TimelineObject copyTimelineObject();
}
