package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners added to one boolean value. A change is passed to each of them as the object that
 * changed.
 */
public class ValueListenerList {
    private final List<ParameterValue> listeners = new ArrayList<>();

    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /**
     * Tells every listener that the value of source changed from oldValue to newValue. A listener
     * may remove itself while it is told, so the listeners are told from a copy of the list.
     */
    @SuppressWarnings("unchecked")
    public void fireValueChanged(final Object source, final boolean newValue, final boolean oldValue) {
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(source);
        }
    }
}
