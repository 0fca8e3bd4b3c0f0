package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DisplaySettingsSection} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DisplayState2 extends ModelObject {
    private static final DisplayState2 SHARED = new DisplayState2();

    /** The shared instance that stands for one with default values. */
    public static DisplayState2 getInstance() {
        return SHARED;
    }

    boolean expanded;

    public void applyExpandedAction(final ParameterValue value) {
        getValueListeners(5908).add(value);
    }

    public void applyExpandedValue(final ParameterValue value) {
        getValueListeners(5908).remove(value);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean value) {
        expanded = value;
        fireChanged(5908);
    }

    public void writeExpanded(final boolean value) {
        expanded = value;
        fireChanged(5908);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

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
