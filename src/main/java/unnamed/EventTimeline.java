package unnamed;

/**
 * The timeline of events that a loop region drag works on.
 */
public interface EventTimeline {
}
