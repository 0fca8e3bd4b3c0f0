/*
 * Holds a list of device mappings, a name and a selected flag, each tied to a numeric member id:
 * 2819 for the mappings, 2818 for the name, 5495 for the flag. Every write through the methods
 * below fires that id, which notifies the listeners registered for it here and then the base's
 * value listeners for the same id. A listener list for an id is created on first lookup.
 */
package unnamed;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link DeviceMappingPage} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DeviceMappingRecord extends ModelObject implements PageRecord {
    List deviceMappings = new ArrayList();
    String name;
    boolean selected;

    /**
     * Inserts at index and shifts later mappings up; an index outside 0..count makes ArrayList
     * throw IndexOutOfBoundsException before anything fires.
     */
    public void addDeviceMapping(final DeviceMapping value, final int index, final boolean flag) {
        deviceMappings.add(index, value);
        fireChanged(2819);
    }

    public void addDeviceMappingsObserver(final ListObserver value) {
        listenersOf(2819).add(value);
    }

    public void addNameObserver(final FieldObserver value) {
        listenersOf(2818).add(value);
    }

    public void addSelectedObserver(final FieldObserver value) {
        listenersOf(5495).add(value);
    }

    public void clearDeviceMappings() {
        deviceMappings.clear();
        fireChanged(2819);
    }

    /**
     * The cast assumes each stored mapping is a ModelObject; a bad index throws.
     */
    public ModelObject getDeviceMapping(final int value) {
        return (ModelObject) deviceMappings.get(value);
    }

    public int getDeviceMappingCount() {
        return deviceMappings.size();
    }

    /**
     * Returns the live list, so changes made through it fire no change for 2819.
     */
    public List getDeviceMappings() {
        return deviceMappings;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches by equals and gives -1 when the mapping is absent.
     */
    public int indexOfDeviceMapping(final ModelItem value) {
        return deviceMappings.indexOf(value);
    }

    public void insertDeviceMapping(final DeviceMapping value, final int index) {
        deviceMappings.add(index, value);
        fireChanged(2819);
    }

    public boolean isSelected() {
        return selected;
    }

    public void removeDeviceMappingsObserver(final ListObserver value) {
        listenersOf(2819).remove(value);
    }

    public void removeNameObserver(final FieldObserver value) {
        listenersOf(2818).remove(value);
    }

    public void removeSelectedObserver(final FieldObserver value) {
        listenersOf(5495).remove(value);
    }

    public void setName(final String value) {
        name = value;
        fireChanged(2818);
    }

    public void setSelected(final boolean value) {
        selected = value;
        fireChanged(5495);
    }

    public void updateName(final String value) {
        name = value;
        fireChanged(2818);
    }

    public void updateSelected(final boolean value) {
        selected = value;
        fireChanged(5495);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // A CopyOnWriteArrayList lets a listener add or remove observers while a change is being
        // dispatched, because iteration walks a snapshot.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        // Only entries that are ParameterValue instances are called here.
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // The base's value listeners for the same id are told after the locally registered ones.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
