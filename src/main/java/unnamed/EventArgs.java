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

    /**
     * The state before the change, for events about a change of state.
     */
    default Object getOldState() {
        return getOldValue();
    }

    default Object getNewState() {
        return getNewValue();
    }
}
