package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * The lane of note or audio events of a clip or a take, kept in time order: the note holder an
 * audio event lies in (AudioEvent reads its track as both).
 */
public abstract class NoteAutomationLane extends AbstractNoteHolder implements Clippable, EventSource {

    protected NoteAutomationLane() {
    }

    /** The events, in time order: the notes the lane holds (addEvent puts an event among them). */
    public List getItems() {
        return new ArrayList(getNotes());
    }

    public Stream<Object> events() {
        return StreamSupport.stream(getNotes().spliterator(), false);
    }

    /**
     * Adds the events of the list over the range, shifted by the offset, handing each added event
     * to the consumer: the form of {@link #addLaneEvents} that takes an event list.
     */
    public abstract void addEvents(double start, double end, EventList events, double offset, Consumer consumer);

    /** Removes every event. */
    public void clear() {
        deleteAllEvents();
    }

    /** Gives the clip of this lane the project's tempo, as the clip applies it itself. */
    public void applyProjectTempo(final Grid clip) {
        ((ClipBase) clip).applyProjectTempo();
    }
}
