package unnamed;

/**
 * Multiplicative automation timeline ref. Held and passed on by ClipContentTimeline2, which call no
 * members on it.
 */
public interface MultiplicativeAutomationTimelineRef {
}
