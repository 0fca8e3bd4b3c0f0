package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterSettings;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link DeviceChainPresetProperties} describes: it holds the value of each member the descriptor lists
 * (by the member's id) and tells the member's listeners when a value is written.
 */
public class DeviceChainPreset extends ModelObject {

    List devicePresets = new ArrayList();

    public void addItem(final ActionRef value) {
        listenersOf(135).add(value);
    }

    public void removeItem(final ActionRef value) {
        listenersOf(135).remove(value);
    }

    public List getDevicePresets() {
        return devicePresets;
    }

    public int getCount() {
        return devicePresets.size();
    }

    public ModelObject getChild(final int index) {
        return (ModelObject) devicePresets.get(index);
    }

    public int indexOfChild(final SettingsEntry value) {
        return devicePresets.indexOf(value);
    }

    /** Inserts the preset at the index. */
    public void setChild(final ParameterSettings preset, final int index) {
        devicePresets.add(index, preset);
        fireChanged(135);
    }

    /** Removes the preset, which is at the index; the flag is the option it is removed with. */
    public void setChildWithFlag(final ParameterSettings preset, final int index, final boolean flag) {
        assert devicePresets.get(index) == preset;
        devicePresets.remove(index);
        fireChanged(135);
    }

    public void clear() {
        if (!devicePresets.isEmpty()) {
            devicePresets.clear();
            fireChanged(135);
        }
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
