package unnamed;

/**
 * The kind of the events an occurrence refers to (AutomationEventOccurrence's "event"): the value
 * type of that reference. Name and id 24404 are its own; no other class uses the id.
 */
public class EventObjectClass extends ItemDescriptor {
    public static final EventObjectClass INSTANCE = new EventObjectClass();

    private EventObjectClass() {
        super("event_object_class", 24404);
    }
}
