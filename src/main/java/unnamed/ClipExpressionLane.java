package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The expression lane of a note clip: its lane events, kept in the order of their start times.
 */
public class ClipExpressionLane implements LaneEventList {
    private final List<LaneEvent> events = new ArrayList<>();

    /** The lane's events: the lane itself, which keeps them. */
    public LaneEventList getEventList() {
        return this;
    }

    /** Adds the event after those that start no later than it. */
    public void add(final LaneEvent event) {
        int index = events.size();
        while (index > 0 && events.get(index - 1).getStart() > event.getStart()) {
            index--;
        }
        events.add(index, event);
    }

    public void remove(final LaneEvent event) {
        events.remove(event);
    }

    public int size() {
        return events.size();
    }

    /** The start time of each event, in order. */
    @Override
    public double[] getEventTimes() {
        final double[] times = new double[events.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = events.get(i).getStart();
        }
        return times;
    }

    @Override
    public Object getEvent(final int index) {
        return events.get(index);
    }

    /** The last event whose range holds the time; null when none does. */
    @Override
    public Object eventAt(final double time) {
        for (int i = events.size() - 1; i >= 0; i--) {
            final LaneEvent event = events.get(i);
            if (event.getStart() <= time && time <= event.getEnd()) {
                return event;
            }
        }
        return null;
    }
}
