package unnamed;

/**
 * Listener told when a value, parameter or event source it is added to changes. The argument is
 * the event or the object that changed.
 */
@FunctionalInterface
public interface ParameterValue<T> {
    void eventOccurred(T event);
}
