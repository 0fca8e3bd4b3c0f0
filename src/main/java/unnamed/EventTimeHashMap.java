package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An EventTimeMap in a hash map. getTime of an event that has no time is an error.
 */
public class EventTimeHashMap implements EventTimeMap {

    private final Map<Object, Double> times;

    public EventTimeHashMap(int expectedSize) {
        times = new HashMap<>(Math.max(16, expectedSize * 4 / 3 + 1));
    }

    @Override
    public boolean containsKey(Object event) {
        return times.containsKey(event);
    }

    @Override
    public void putTime(Object event, double time) {
        times.put(event, time);
    }

    @Override
    public double getTime(Object event) {
        final Double time = times.get(event);
        if (time == null) {
            throw new IllegalArgumentException("No time stored for " + event);
        }
        return time;
    }
}
