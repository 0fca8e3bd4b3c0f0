package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The content of a take: its events, kept by channel and key (a take lane uses channel 0, key 0),
 * in one time unit. Its start and end are the span its events cover. It is also the note timeline
 * of its audio clip: its note holder at a channel and key is its event list there.
 */
public class Callback2 extends EventTarget {
    private final BeatUnit timeUnit;
    private final Map<Long, EventList> events = new LinkedHashMap<>();

    protected Callback2(final BeatUnit timeUnit) {
        PolyphonicNoteTimelineType.INSTANCE.initialize();
        PolyphonicAudioNoteTimelineType.INSTANCE.initialize();
        setObjectType(PolyphonicAudioNoteTimelineType.INSTANCE);
        this.timeUnit = timeUnit;
    }

    @Override
    public AbstractNoteHolder getHolder(final int channel, final int key, final boolean create) {
        return (AbstractNoteHolder) getEvents(channel, key, create);
    }

    @Override
    public LaneType getLaneType() {
        return LaneType.AUDIO;
    }

    /** New, empty content in the time unit. */
    public static Callback2 create(final BeatUnit timeUnit) {
        return new Callback2(timeUnit);
    }

    public BeatUnit getTimeUnit() {
        return timeUnit;
    }

    private static long keyOf(final int channel, final int key) {
        return ((long) channel << 32) | (key & 0xFFFFFFFFL);
    }

    /** The events at the channel and key; made first when create is set and there are none, else null. */
    public EventList getEvents(final int channel, final int key, final boolean create) {
        final long slot = keyOf(channel, key);
        EventList list = events.get(slot);
        if (list == null && create) {
            list = new TakeEvents();
            events.put(slot, list);
        }
        return list;
    }

    /** The events at the channel and key, made first when there are none (the takes' edits pass whether they are undone). */
    public EventList getOrCreateEvents(final int channel, final int key, final boolean withUndo) {
        return getEvents(channel, key, true);
    }

    /** Drops the event lists that hold no events. */
    public void compact() {
        events.values().removeIf(list -> list.size() == 0);
    }

    /** A copy in the same time unit whose event lists hold the same events as this content's. */
    public Callback2 duplicate() {
        final Callback2 copy = new Callback2(timeUnit);
        for (final Map.Entry<Long, EventList> entry : events.entrySet()) {
            final EventList list = new TakeEvents();
            list.copyFrom(entry.getValue());
            copy.events.put(entry.getKey(), list);
        }
        return copy;
    }

    /** The content's items: the events of all its lists, list by list. */
    public List<TimelineEvent> getItems() {
        return allEvents();
    }

    private List<TimelineEvent> allEvents() {
        final List<TimelineEvent> result = new ArrayList<>();
        for (final EventList list : events.values()) {
            for (final Object item : list.getItems()) {
                if (item instanceof TimelineEvent) {
                    result.add((TimelineEvent) item);
                }
            }
        }
        return result;
    }

    /** The earliest start of the events; 0 when there are none. */
    @Override
    protected double computeMinStart() {
        double start = Double.POSITIVE_INFINITY;
        for (final EventList list : events.values()) {
            for (final Object item : list.getItems()) {
                if (item instanceof TimelineEvent || item instanceof Breakpoint3) {
                    start = Math.min(start, item instanceof Breakpoint3 ? ((Breakpoint3) item).getStart() : ((TimelineEvent) item).getStart());
                }
            }
        }
        return start == Double.POSITIVE_INFINITY ? 0.0 : start;
    }

    /** The latest end (start plus length) of the events; 0 when there are none. */
    @Override
    protected double computeMaxEnd() {
        double end = Double.NEGATIVE_INFINITY;
        for (final EventList list : events.values()) {
            for (final Object item : list.getItems()) {
                if (item instanceof TimelineEvent || item instanceof Breakpoint3) {
                    end = Math.max(end, item instanceof Breakpoint3 ? ((Breakpoint3) item).getEnd()
                        : ((TimelineEvent) item).getStart() + ((TimelineEvent) item).getLength());
                }
            }
        }
        return end == Double.NEGATIVE_INFINITY ? 0.0 : end;
    }
}
