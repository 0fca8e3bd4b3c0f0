package unnamed;

/**
 * Absolute automation timeline ref. Held and passed on by ClipContentTimeline2, which call no
 * members on it.
 */
public interface AbsoluteAutomationTimelineRef {
}
