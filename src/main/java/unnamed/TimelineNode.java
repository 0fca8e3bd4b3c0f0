package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of a track's timeline that holds its events (onsets, breakpoints) in time order: events
 * are added, removed and looked up by time, and the node tells the observers of its engine lookup
 * id when that id changes. Whether its events have a duration, are interpolated between or may
 * overlap is set when the node is made. It is a timed container, as its descriptors dispatch it.
 */
public class TimelineNode extends TimedContainer {
    int engineLookupId;
    Defaults defaults;
    ReferenceTarget sharedTimelineInfo;
    private final List<Breakpoint3> events = new ArrayList<>();
    private final List<ParameterValue> engineLookupIdObservers = new ArrayList<>();
    private boolean eventsHaveDuration;
    private boolean eventsAreInterpolated;
    private boolean polyphonic;
    /** The events the last drawing or insertion made, which the editor shows selected. */
    private final List<Breakpoint3> selectedEvents = new ArrayList<>();
    /** The onset an insert-and-move gesture moves, null when it inserted none. */
    private Breakpoint3 movingOnset;

    public TimelineNode() {
    }

    public TimelineNode(final boolean eventsHaveDuration, final boolean eventsAreInterpolated,
        final boolean polyphonic) {
        this.eventsHaveDuration = eventsHaveDuration;
        this.eventsAreInterpolated = eventsAreInterpolated;
        this.polyphonic = polyphonic;
    }

    public int getObjectId() {
        return getId();
    }

    // ------------------------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------------------------

    public int getEngineLookupId() {
        return engineLookupId;
    }

    public void setEngineLookupId(final int engineLookupId) {
        this.engineLookupId = engineLookupId;
        for (final ParameterValue observer : new ArrayList<>(engineLookupIdObservers)) {
            observer.eventOccurred(this);
        }
    }

    /** Takes an id that comes from the engine: stored without telling the observers. */
    public void applyEngineLookupId(final int engineLookupId) {
        this.engineLookupId = engineLookupId;
    }

    public void addEngineLookupIdObserver(final ParameterValue observer) {
        engineLookupIdObservers.add(observer);
    }

    public void removeEngineLookupIdObserver(final ParameterValue observer) {
        engineLookupIdObservers.remove(observer);
    }

    /** The defaults object the node refers to: a model object, as the reference field holds it. */
    public ModelObject getDefaults() {
        return (ModelObject) defaults;
    }

    public ReferenceTarget getSharedTimelineInfo() {
        return sharedTimelineInfo;
    }

    public boolean eventsHaveDuration() {
        return eventsHaveDuration;
    }

    public boolean eventsAreInterpolated() {
        return eventsAreInterpolated;
    }

    public boolean isPolyphonic() {
        return polyphonic;
    }

    // ------------------------------------------------------------------------------------------
    // Events
    // ------------------------------------------------------------------------------------------

    public boolean hasEvents() {
        return !events.isEmpty();
    }

    public int getEventCount() {
        return events.size();
    }

    public List<Breakpoint3> getEventList() {
        return Collections.unmodifiableList(events);
    }

    public Breakpoint3 getFirstEvent() {
        return events.isEmpty() ? null : events.get(0);
    }

    public Breakpoint3 getLastEvent() {
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /**
     * Adds the event in time order (after the events at the same time). With replace, the events
     * already at its time go first, unless the node is polyphonic; with notify, the node's
     * listeners are told.
     */
    public void addEvent(final Breakpoint3 event, final boolean replace, final boolean notify) {
        if (replace && !polyphonic) {
            removeEventsAt(event.getTime());
        }
        int index = events.size();
        while (index > 0 && events.get(index - 1).getTime() > event.getTime()) {
            index--;
        }
        events.add(index, event);
        if (notify) {
            notifyChanged();
        }
    }

    public void removeEvent(final Breakpoint3 event) {
        if (events.remove(event)) {
            notifyChanged();
        }
    }

    public void removeEventsAt(final double time) {
        if (events.removeIf(event -> event.getTime() == time)) {
            notifyChanged();
        }
    }

    public void clearEvents() {
        if (!events.isEmpty()) {
            events.clear();
            notifyChanged();
        }
    }

    /** Removes the events that start within [start, end); with close, later events move back by the gap. */
    public void deleteRange(final double start, final double end, final boolean close, final ActionContext context) {
        events.removeIf(event -> event.getTime() >= start && event.getTime() < end);
        if (close) {
            for (final Breakpoint3 event : events) {
                if (event.getTime() >= end) {
                    event.setTime(event.getTime() - (end - start));
                }
            }
        }
        notifyChanged();
    }

    public boolean hasEventAt(final double time) {
        return getEventIndexAt(time) >= 0;
    }

    /** The index of the first event at the time, or -1. */
    public int getEventIndexAt(final double time) {
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getTime() == time) {
                return i;
            }
        }
        return -1;
    }

    public Breakpoint3 getEventStartingAt(final double time) {
        final int index = getEventIndexAt(time);
        return index < 0 ? null : events.get(index);
    }

    public Breakpoint3 getEventEndingAt(final double time) {
        for (final Breakpoint3 event : events) {
            if (event.getEndTime() == time) {
                return event;
            }
        }
        return null;
    }

    /** The event in effect at the time: the last one that starts at or before it (and, with durations, has not ended). */
    public Breakpoint3 getEventAt(final double time) {
        final Breakpoint3 event = getEventAtOrBefore(time);
        if (event != null && eventsHaveDuration && event.getEndTime() < time) {
            return null;
        }
        return event;
    }

    private Breakpoint3 getEventAtOrBefore(final double time) {
        Breakpoint3 found = null;
        for (final Breakpoint3 event : events) {
            if (event.getTime() > time) {
                break;
            }
            found = event;
        }
        return found;
    }

    /** The last event that starts before the time. */
    public Breakpoint3 getEventBefore(final double time) {
        Breakpoint3 found = null;
        for (final Breakpoint3 event : events) {
            if (event.getTime() >= time) {
                break;
            }
            found = event;
        }
        return found;
    }

    /** The first event that starts after the time. */
    public Breakpoint3 getEventAfter(final double time) {
        for (final Breakpoint3 event : events) {
            if (event.getTime() > time) {
                return event;
            }
        }
        return null;
    }

    /** The events that start within [start, end). */
    public List<Breakpoint3> getEventsInRange(final double start, final double end) {
        final List<Breakpoint3> result = new ArrayList<>();
        for (final Breakpoint3 event : events) {
            if (event.getTime() >= start && event.getTime() < end) {
                result.add(event);
            }
        }
        return result;
    }

    /** The events from the first given one to the second, both included, in time order. */
    public List<Breakpoint3> getEventsBetween(final Breakpoint3 first, final Breakpoint3 last) {
        final int from = events.indexOf(first);
        final int to = events.indexOf(last);
        if (from < 0 || to < 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(events.subList(Math.min(from, to), Math.max(from, to) + 1));
    }

    public double[] getEventTimes() {
        final double[] times = new double[events.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = events.get(i).getTime();
        }
        return times;
    }

    /** The time of the first event after the time, or null. */
    public Double findNextEventTime(final Double time) {
        final Breakpoint3 event = getEventAfter(time);
        return event == null ? null : event.getTime();
    }

    /** The time of the last event before the time, or null. */
    public Double findPreviousEventTime(final Double time) {
        final Breakpoint3 event = getEventBefore(time);
        return event == null ? null : event.getTime();
    }

    /** The time of the event nearest the time, or null when there is none. */
    public Double findNearestEventTime(final Double time) {
        Double nearest = null;
        for (final Breakpoint3 event : events) {
            if (nearest == null || Math.abs(event.getTime() - time) < Math.abs(nearest - time)) {
                nearest = event.getTime();
            }
        }
        return nearest;
    }

    /**
     * The value of the node at the time: the position of the event in effect there, moving
     * straight towards the next event's when the node's events are interpolated; null with none.
     */
    public Double getValueAt(final double time) {
        final Breakpoint3 event = getEventAt(time);
        if (event == null) {
            return null;
        }
        if (eventsAreInterpolated) {
            final Breakpoint3 next = getEventAfter(time);
            if (next != null && next.getTime() > event.getTime()) {
                final double fraction = (time - event.getTime()) / (next.getTime() - event.getTime());
                return event.getPosition() + fraction * (next.getPosition() - event.getPosition());
            }
        }
        return event.getPosition();
    }

    /** The position of the last event that starts before the time, or null. */
    public Double getValueBefore(final double time) {
        final Breakpoint3 event = getEventBefore(time);
        return event == null ? null : event.getPosition();
    }

    /** The position of the first event that starts after the time, or null. */
    public Double getValueAfter(final double time) {
        final Breakpoint3 event = getEventAfter(time);
        return event == null ? null : event.getPosition();
    }

    /** Copies the events that start within [start, end) to just after the range, each as far from its end as the original is from its start. */
    public void duplicateRange(final double start, final double end) {
        final double length = end - start;
        for (final Breakpoint3 event : getEventsInRange(start, end)) {
            final Breakpoint3 copy = event.copy();
            copy.setTime(event.getTime() + length);
            addEvent(copy, false, false);
        }
        notifyChanged();
    }

    /**
     * The offset of the container's times from the times of this node's timeline: the starts of the
     * container and of the containers above it, summed.
     */
    public double getTimeOffset(final TimedContainer container) {
        double offset = 0.0;
        for (TimedContainer c = container; c != null; c = c.getParent()) {
            offset += c.getStart();
        }
        return offset;
    }

    /**
     * Draws the shape's events into [start, end): the events there go, and copies of the shape's
     * selected events take their place, the first at start and the others as far from it as in the
     * shape; copies that would start at or after end are left out. The drawn events become the
     * selected ones.
     */
    public void drawShape(final double start, final double end, final CurveShape shape, final AutomatedClip clip,
        final AbstractPlayableClip playedClip) {
        final List<Breakpoint3> shaped = new ArrayList<>();
        double first = Double.POSITIVE_INFINITY;
        for (final Object item : shape.getSelectedItems()) {
            if (item instanceof Breakpoint3) {
                shaped.add((Breakpoint3) item);
                first = Math.min(first, ((Breakpoint3) item).getTime());
            }
        }
        events.removeIf(event -> event.getTime() >= start && event.getTime() < end);
        selectedEvents.clear();
        for (final Breakpoint3 event : shaped) {
            final double time = start + (event.getTime() - first);
            if (time < end) {
                final Breakpoint3 copy = event.copy();
                copy.setTime(time);
                addEvent(copy, false, false);
                selectedEvents.add(copy);
            }
        }
        notifyChanged();
    }

    /** Moves the events that start at or after the time by the offset (back where it is negative). */
    public void moveRange(final double start, final double offset) {
        for (final Breakpoint3 event : new ArrayList<>(events)) {
            if (event.getTime() >= start) {
                event.setTime(event.getTime() + offset);
            }
        }
        sortEvents();
        notifyChanged();
    }

    /** The events the last drawing or insertion made. */
    public List<Breakpoint3> getSelectedEvents() {
        return Collections.unmodifiableList(selectedEvents);
    }

    /**
     * The segment the time lies in: the event in effect there and the event after it; only the
     * first where none follows, and empty before the first event.
     */
    public List<Breakpoint3> getSegmentAt(final double time) {
        final List<Breakpoint3> segment = new ArrayList<>();
        final Breakpoint3 event = getEventAt(time);
        if (event != null) {
            segment.add(event);
            final Breakpoint3 next = getEventAfter(time);
            if (next != null && next != event) {
                segment.add(next);
            }
        }
        return segment;
    }

    /**
     * Moves each event within [start, end) to pivot + (time - pivot) * scale + offset, the
     * context the edit runs in being given.
     */
    public void transformRange(final double start, final double end, final double offset, final double scale,
        final double pivot, final Object context) {
        for (final Breakpoint3 event : getEventsInRange(start, end)) {
            event.setTime(pivot + (event.getTime() - pivot) * scale + offset);
        }
        sortEvents();
        notifyChanged();
    }

    /**
     * Starts an insert-and-move gesture on the note content timeline: a copy of the event in effect
     * at the time is inserted there (none before the first event) and becomes the selected event.
     */
    public void beginInsertAndMoveOnset(final double time, final CurveSource2 timeline) {
        movingOnset = null;
        selectedEvents.clear();
        final Breakpoint3 event = getEventAt(time);
        if (event != null) {
            movingOnset = event.copy();
            movingOnset.setTime(time);
            addEvent(movingOnset, false, false);
            selectedEvents.add(movingOnset);
        }
        notifyChanged();
    }

    /** Moves the onset the gesture inserted to the time. */
    public void continueInsertAndMoveOnset(final double time, final CurveSource2 timeline) {
        if (movingOnset != null) {
            movingOnset.setTime(time);
            sortEvents();
            notifyChanged();
        }
    }

    /** Ends the gesture, keeping the onset where it was moved to. */
    public void finishInsertAndMoveOnset() {
        movingOnset = null;
        notifyChanged();
    }

    /** Ends the gesture, taking the onset it inserted out again. */
    public void cancelInsertAndMoveOnset() {
        if (movingOnset != null) {
            events.remove(movingOnset);
            selectedEvents.remove(movingOnset);
        }
        movingOnset = null;
        notifyChanged();
    }

    /** The events the engine plays: the node's events in time order. */
    public List<Breakpoint3> getEngineEvents() {
        return getEventList();
    }

    /** The timeline the node shares with the engine. */
    public ReferenceTarget getEngineTimeline() {
        return sharedTimelineInfo;
    }

    /** Connected once the engine has given the node a lookup id. */
    public com.drarovan.controlsurface.prefs.EngineState getEngineState() {
        return engineLookupId > 0 ? com.drarovan.controlsurface.prefs.EngineState.CONNECTED
            : com.drarovan.controlsurface.prefs.EngineState.NOT_CONNECTED;
    }

    /** Puts the events back in time order after their times changed. */
    private void sortEvents() {
        events.sort((a, b) -> Double.compare(a.getTime(), b.getTime()));
    }

    /** The time of the first event, or 0 with no events. */
    public double getStartTime() {
        return events.isEmpty() ? 0.0 : events.get(0).getTime();
    }

    /** The latest end of the events (their start, when they have no duration), or 0 with none. */
    public double getEndTime() {
        double end = 0.0;
        for (final Breakpoint3 event : events) {
            end = Math.max(end, eventsHaveDuration ? event.getEndTime() : event.getTime());
        }
        return end;
    }
}
