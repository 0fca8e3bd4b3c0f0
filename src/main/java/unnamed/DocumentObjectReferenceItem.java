/*
 * Holds a human-friendly name and location as strings. Each setter stores its value, then notifies
 * the listeners of its member id: 5766 for the name, 5910 for the location. It does so on every
 * write, even when the new value equals the old one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DocumentObjectReference} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DocumentObjectReferenceItem extends ModelObject {
    String humanFriendlyLocation;
    String humanFriendlyName;

    /**
     * The source and value bindings of the location both join the id 5910 value listeners, so
     * either one is told on each location write.
     */
    public void bindHumanFriendlyLocationSource(final ParameterValue value) {
        getValueListeners(5910).add(value);
    }

    public void bindHumanFriendlyLocationValue(final ParameterValue value) {
        getValueListeners(5910).add(value);
    }

    /**
     * Likewise, both name bindings join the id 5766 listeners.
     */
    public void bindHumanFriendlyNameSource(final ParameterValue value) {
        getValueListeners(5766).add(value);
    }

    public void bindHumanFriendlyNameValue(final ParameterValue value) {
        getValueListeners(5766).add(value);
    }

    public String getHumanFriendlyLocation() {
        return humanFriendlyLocation;
    }

    public String getHumanFriendlyName() {
        return humanFriendlyName;
    }

    public void setHumanFriendlyLocation(final String value) {
        humanFriendlyLocation = value;
        // Fired after the assignment, so listeners that read the getter see the new value.
        fireChanged(5910);
    }

    public void setHumanFriendlyName(final String value) {
        humanFriendlyName = value;
        fireChanged(5766);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Tells the object's own per-id list first, skipping entries that are not ParameterValue, then
     * the model object's value listeners.
     */
    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
