package unnamed;

import java.util.Iterator;

/**
 * A source of timed events that a loop filter schedules from (LoopEventFilter fills the gaps
 * between the events it forwards with those the source holds there).
 */
public interface TimedEventSource {
    /** The source's events that lie in the time range from start to end, in time order. */
    Iterator<? extends NumericSource> getEventIteratorForTimeRange(double start, double end);
}
