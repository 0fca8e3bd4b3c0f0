package unnamed;

/**
 * Told of each change of the value it listens to; the event is a ValueChange or a
 * ValueChangeEvent, depending on the source.
 */
public interface ValueChangeListener extends ParameterValue {
    /** The change, told as the event the listener receives. */
    default void valueChanged(final Object event) {
        eventOccurred(event);
    }
}
