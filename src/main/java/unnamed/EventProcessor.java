package unnamed;

/**
 * Told of each event that a walk over a range of events meets.
 */
public interface EventProcessor {
    void processEvent(Object event);
}
