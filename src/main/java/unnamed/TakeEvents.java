package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The events of one channel and key of a take's content ({@link Callback2}): the take's note lane,
 * which the take lane reads them as (an audio clip's audio events lie in it), kept in time order.
 */
public class TakeEvents extends NoteAutomationLane implements EventList {

    /** A lane of the kind a note timeline's lanes are. */
    public TakeEvents() {
        NoteEventTimeline.INSTANCE.initialize();
        setObjectType(NoteEventTimeline.INSTANCE);
    }

    @Override
    protected NoteLaneBase createContainer() {
        return new TakeEvents();
    }

    /** A take holds recorded audio. */
    @Override
    public LaneType getLaneType() {
        return LaneType.AUDIO;
    }

    @Override
    public void add(final Breakpoint3 ba) {
        addEvent(ba);
    }

    /** Replaces the events with those of the other list. */
    @Override
    public void copyFrom(final EventList beforeEvents) {
        if (beforeEvents == this) {
            return;
        }
        final List<Breakpoint3> items = new ArrayList<>(beforeEvents.getItems());
        deleteAllEvents();
        items.forEach(this::add);
    }

    @Override
    public int getCount() {
        return noteCount();
    }

    @Override
    public List<Breakpoint3> getItems() {
        return super.getItems();
    }

    @Override
    public int indexOf(final TimelineEvent event) {
        return indexOf((Object) event);
    }

    @Override
    public void remove(final Breakpoint3 ba, final boolean notify) {
        removeEvent(ba, notify);
    }

    /** Adds the events of the list that lie in the range, moved by the offset, telling the consumer of each. */
    @Override
    public void addEvents(final double start, final double end, final EventList events, final double offset, final Consumer consumer) {
        for (final Breakpoint3 event : events.getItems()) {
            if (event.getTime() >= start && event.getTime() < end) {
                event.setTime(event.getTime() + offset);
                addEvent(event);
                if (consumer != null) {
                    consumer.accept(event);
                }
            }
        }
    }
}
