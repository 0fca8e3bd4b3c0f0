package unnamed;

/**
 * Descriptor of an event selection (AbstractParameter6): the selection of events in a timeline, the
 * type of the editor selection's event_selection field and of the selection arguments of the
 * timelines' insert and split actions. The first commit gives no id of its own, so it registers
 * with id 0.
 */
public class EventSelectionFactory extends ItemDescriptor {
    public static final EventSelectionFactory INSTANCE = new EventSelectionFactory();

    private EventSelectionFactory() {
        super("event_selection", 0);
    }

    @Override
    public String getTypeName() {
        return "event_selection";
    }
}
