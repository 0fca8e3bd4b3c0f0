package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The events of one channel and key of a take's content ({@link Callback2}), in the order they were
 * added.
 */
public class TakeEvents implements EventList {
    private final List<ParameterBase> items = new ArrayList<>();

    @Override
    public void add(final ParameterBase ba) {
        items.add(ba);
    }

    /** Replaces the events with those of the other list. */
    @Override
    public void copyFrom(final EventList beforeEvents) {
        if (beforeEvents == this) {
            return;
        }
        items.clear();
        items.addAll(beforeEvents.getItems());
    }

    @Override
    public TimelineEvent get(final int index) {
        return (TimelineEvent) items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public List<ParameterBase> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public int indexOf(final TimelineEvent event) {
        return items.indexOf(event);
    }

    /**
     * Removes the event. The list has no observers of its own, so there is no one for the notify
     * flag to tell.
     */
    @Override
    public void remove(final Breakpoint3 ba, final boolean notify) {
        items.remove(ba);
    }

    @Override
    public int size() {
        return items.size();
    }
}
