package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;
import java.util.ArrayList;

/**
 * The state that RoutingPresetType describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class HardwareNoteDestinationPreset extends ModelObject {
    List busConfigurations = new ArrayList();
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void addBusConfiguration(final ActionRef value) {
        listeners("busConfigurations").add(value);
    }

    public void clearBusConfigurations() {
        busConfigurations.clear();
        fire("busConfigurations");
    }

    public ModelObject getBusConfiguration(final int value) {
        return (ModelObject) busConfigurations.get(value);
    }

    public int getBusConfigurationCount() {
        return busConfigurations.size();
    }

    public List getBusConfigurations() {
        return busConfigurations;
    }

    public int indexOfBusConfiguration(final IndexedElement value) {
        return busConfigurations.indexOf(value);
    }

    public void insertBusConfiguration(final ListElement value, final int index, final boolean flag) {
        busConfigurations.add(index, value);
        fire("busConfigurations");
    }

    public void removeBusConfiguration(final ActionRef value) {
        listeners("busConfigurations").remove(value);
    }

    public void setBusConfiguration(final ListElement value, final int index) {
        busConfigurations.set(index, value);
        fire("busConfigurations");
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
