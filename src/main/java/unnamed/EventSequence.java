/*
 * Gives a sequence's events as a list, by index or value, with its key.
 */
package unnamed;

public interface EventSequence {
    java.util.List getEvents();

    Object getEvent(int index);

    Object getEventAt(double value);

    Object getAdapter(Class<?> type);

    KeyHandle getKey();
}
