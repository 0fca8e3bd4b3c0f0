package unnamed;

import java.util.List;
import java.util.stream.Stream;

/**
 * The lane of note or audio events of a clip or a take, kept in time order.
 */
public class NoteAutomationLane extends AbstractEventLane {

    /** A new, empty lane whose times are in the given unit. */
    public static NoteAutomationLane create(final BeatUnit unit, final int flags) {
        final NoteAutomationLane lane = new NoteAutomationLane();
        lane.attachSource(unit);
        return lane;
    }

    protected NoteAutomationLane() {
    }

    /** The events, in time order. */
    public List getItems() {
        return getEvents();
    }

    public Stream<Object> events() {
        return getEvents().stream();
    }

    /** Removes every event. */
    public void clear() {
        deleteAllEvents();
    }
}
