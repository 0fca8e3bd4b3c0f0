package unnamed;

/**
 * What an event tells its handlers: the object it came from and the value before and after the
 * change.
 */
public interface EventArgs {
    Object getSource();

    /**
     * The value the event is about (after the change).
     */
    Object getValue();

    Object getNewValue();

    Object getOldValue();

    Object getEvent();

    Object getPayload();
}
