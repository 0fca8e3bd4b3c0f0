package unnamed;

/**
 * Holds the time-signature timeline that a session's time-signature parameters write into.
 */
public interface TimelineHolder {
    SignatureTimelineData getTimeline();
}
