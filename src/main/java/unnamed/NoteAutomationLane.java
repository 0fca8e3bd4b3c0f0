package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * The lane of note or audio events of a clip or a take, kept in time order.
 */
public abstract class NoteAutomationLane extends AbstractEventLane {

    protected NoteAutomationLane() {
    }

    /** The events, in time order. */
    public List getItems() {
        final List items = new ArrayList();
        getEvents().forEach(items::add);
        return items;
    }

    public Stream<Object> events() {
        return StreamSupport.stream(getEvents().spliterator(), false);
    }

    /** Removes every event. */
    public void clear() {
        deleteAllEvents();
    }
}
