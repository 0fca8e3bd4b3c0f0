package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one observable value, of the listener type T. A change is told to each
 * listener (a ParameterValue where changes are fired), with the value's
 * source object as the event; listeners added or removed while a change is being told take
 * effect from the next change.
 */
public class ListenerList<T> {
    private final List<T> listeners = new ArrayList<>();

    public ListenerList() {
    }

    public void addListener(final T listener) {
        listeners.add(listener);
    }

    public void removeListener(final T listener) {
        listeners.remove(listener);
    }

    /** {@link #addListener} under the name a note clip slot's change source is given its handlers by. */
    public void addEventListener(final T listener) {
        addListener(listener);
    }

    /** {@link #removeListener} under the name a note clip slot's change source loses its handlers by. */
    public void removeEventListener(final T listener) {
        removeListener(listener);
    }

    /** The listeners, in the order they were added, as a list of their own. */
    public List<T> getListeners() {
        return new ArrayList<>(listeners);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    /** {@link #isEmpty()} the other way round, under the name the timed lanes ask it by. */
    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /**
     * Tells every listener that the value behind the source changed from oldValue to newValue.
     * The listeners get the source, from which they read the new value.
     */
    public void fireValueChanged(final Object source, final Object newValue, final Object oldValue) {
        fire(source);
    }

    /**
     * Tells every listener about the event.
     */
    public void fire(final Object event) {
        for (final T listener : new ArrayList<>(listeners)) {
            ((ParameterValue) listener).eventOccurred(event);
        }
    }
}
