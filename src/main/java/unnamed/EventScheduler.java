package unnamed;

/**
 * Takes the events a scheduling pass plays back (EventListUtils.scheduleEvents): the pass starts
 * with start, offers each event that passes its filter, and ends with finish. Not the
 * com.drarovan.ramona.core.EventScheduler, which runs work at the end of the current event.
 */
@FunctionalInterface
public interface EventScheduler {
    /**
     * The event plays back from eventTime; the values after it are those the pass gives
     * (EventListUtils: how far into the event, for how long, the speed ratio, the gain and the
     * one-shot mode).
     */
    void eventWillBePlayedBack(NumericSource event, double eventTime, double inPadding, double outPadding,
                               double gain, double tuning, boolean isCut);

    /** A scheduling pass over the window from start, of the given length, begins. */
    default void start(final double start, final double length) {
    }

    /** The pass has offered every event: what is still pending is played back. */
    default void finish() {
        flushPending();
    }

    /** Plays back what is still pending; a scheduler that holds nothing back has nothing to do. */
    default void flushPending() {
    }
}
