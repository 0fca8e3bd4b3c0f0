package unnamed;

/**
 * Listener told when a value, parameter or event source it is added to changes. The argument is
 * the event or the object that changed.
 */
@FunctionalInterface
public interface ParameterValue<T> {
    /** A value that holds the number (see {@link DoubleParameterValue}). */
    static ParameterValue of(final double value) {
        return new DoubleParameterValue(value);
    }

    void eventOccurred(T event);
}
