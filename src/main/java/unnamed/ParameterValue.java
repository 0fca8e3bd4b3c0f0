package unnamed;

/**
 * Listener told when a value, parameter or event source it is added to changes. The argument is
 * the event or the object that changed. It serves as well where an observer of a property is
 * taken: it is then told the new value.
 */
@FunctionalInterface
public interface ParameterValue<T> extends PropertyObserver {
    void eventOccurred(T event);

    @Override
    @SuppressWarnings("unchecked")
    default void propertyChanged(final Object value) {
        eventOccurred((T) value);
    }
}
