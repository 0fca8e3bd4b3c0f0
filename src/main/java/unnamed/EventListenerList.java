package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of an item (see AddonItem); each is told every event fired, in the order they
 * were added.
 */
public class EventListenerList {
    public void fireEvent(ItemEvent itemEvent) {
        for (ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(itemEvent);
        }
    }

    public void addListener(ParameterValue listener) {
        listeners.add(listener);
    }

    public void removeListener(ParameterValue listener) {
        listeners.remove(listener);
    }

    private final List<ParameterValue> listeners = new ArrayList<>();
}
