package unnamed;

/**
 * An entry of a track's list of automation timelines.
 */
public interface AutomationTimelineElement {
}
