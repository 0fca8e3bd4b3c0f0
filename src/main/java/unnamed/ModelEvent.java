package unnamed;

/**
 * An event of a model object (an array readout's data_changed signal): the object it comes from.
 */
public class ModelEvent {
    private final Object source;

    public ModelEvent(final Object source) {
        this.source = source;
    }

    /** The object the event comes from. */
    public Object getSource() {
        return source;
    }
}
