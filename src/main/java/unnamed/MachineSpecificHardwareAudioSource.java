/*
 * Keeps a hardware audio source's editing flag, engine source and bus configuration list as
 * members keyed by numeric ids. Each of the two setters records the change through the
 * descriptor's property for its id while the old value is still held, then stores it and tells
 * that id's value listeners. Bus configuration edits go through the insert, put and clear methods,
 * so attached refs hear of every change. Insertion tells the refs after the add, while removal
 * tells them before, so the removed items are still in place when they hear.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A hardware audio source of this machine, as {@link HardwareAudioRouting} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; the lists tell
 * their attached listeners of each insertion and removal.
 */
public class MachineSpecificHardwareAudioSource extends ModelObject {
    boolean editingBusConfigurations;
    EngineHardwareAudioSource engineHardwareAudioSource;
    /**
     * Raw list; getBusConfiguration casts each entry to ModelObject, so every entry must be one.
     */
    List busConfigurations = new ArrayList();
    /**
     * Refs told of list changes; each notification walks a copy, so a ref may attach or detach
     * while being told.
     */
    private final List<ActionRef> busConfigurationsRefs = new ArrayList<>();

    public boolean isEditingBusConfigurations() {
        return editingBusConfigurations;
    }

    public void setEditingBusConfigurations(final boolean value) {
        // The same id must reach both the recorded property lookup and fireValueChanged.
        recordChange(HardwareAudioRouting.INSTANCE.findProperty(7452), this, value);
        editingBusConfigurations = value;
        fireValueChanged(7452);
    }

    public EngineHardwareAudioSource getEngineHardwareAudioSource() {
        return engineHardwareAudioSource;
    }

    public void setEngineHardwareAudioSource(final EngineHardwareAudioSource value) {
        recordChange(HardwareAudioRouting.INSTANCE.findProperty(4498), this, value);
        engineHardwareAudioSource = value;
        fireValueChanged(4498);
    }

    /**
     * Adds the listener to member 4498's listeners; it is passed this object each time the setter
     * stores.
     */
    public void setEngineHardwareAudioSourceBinding(final ParameterValue listener) {
        getValueListeners(4498).add(listener);
    }

    /**
     * Removes a listener added by setEngineHardwareAudioSourceBinding.
     */
    public void applyEngineHardwareAudioSourceBinding(final ParameterValue listener) {
        getValueListeners(4498).remove(listener);
    }

    public List getBusConfigurations() {
        return busConfigurations;
    }

    public int getBusConfigurationCount() {
        return busConfigurations.size();
    }

    public ModelObject getBusConfiguration(final int index) {
        return (ModelObject) busConfigurations.get(index);
    }

    public int indexOfBusConfiguration(final ConfigurationElement item) {
        return busConfigurations.indexOf(item);
    }

    public void insertBusConfiguration(final BusConfiguration item, final int index) {
        busConfigurations.add(index, item);
        for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
            // The first argument is always null here; the count is always 1.
            ref.insertedItems(null, index, 1);
        }
    }

    /**
     * The assertion requires the item to be the one at the index; dispose also disposes it after
     * removal.
     */
    public void putBusConfiguration(final BusConfiguration item, final int index, final boolean dispose) {
        assert busConfigurations.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        busConfigurations.remove(index);
        if (dispose) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearBusConfigurations() {
        // An empty list tells refs nothing, so no zero-length removal is reported.
        if (busConfigurations.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(busConfigurationsRefs)) {
            // One call covers the whole list: three items give (null, 0, 3).
            ref.aboutToRemoveItems(null, 0, busConfigurations.size());
        }
        busConfigurations.clear();
    }

    public void attachBusConfigurationsAction(final ActionRef ref) {
        busConfigurationsRefs.add(ref);
    }

    public void detachBusConfigurationsAction(final ActionRef ref) {
        busConfigurationsRefs.remove(ref);
    }

    /**
     * Passes this object rather than the new value, so listeners read the member back through its
     * getter.
     */
    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
