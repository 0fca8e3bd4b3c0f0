package unnamed;

import com.drarovan.ramona.core.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * An auxiliary device grid preset (AuxiliaryDeviceGridPreset): its list of devices (member 6726),
 * whose listeners are told of each insertion and removal.
 */
public class AuxiliaryDeviceGridPresetData extends com.drarovan.ramona.core.ModelObject {
    /** The devices; the preset's descriptor also sets the list directly. */
    List devices = new ArrayList();

    private final List<ActionRef> devicesRefs = new ArrayList<>();

    public List getDevices() {
        return devices;
    }

    public int getDeviceCount() {
        return devices.size();
    }

    public Node getDevice(int index) {
        return (Node) devices.get(index);
    }

    public int indexOfDevice(ClipSelectionMarker clipSelectionMarker) {
        return devices.indexOf(clipSelectionMarker);
    }

    public Object insertDevice(ClipSelectionMarker clipSelectionMarker, int index) {
        devices.add(index, clipSelectionMarker);
        for (final ActionRef ref : new ArrayList<>(devicesRefs)) {
            ref.insertedItems(null, index, 1);
        }
        return clipSelectionMarker;
    }

    /**
     * Removes the device at the index; one removed for good (not moving) is disposed when it is a
     * model object.
     */
    public void removeDevice(ClipSelectionMarker clipSelectionMarker, int index, boolean flag) {
        assert devices.get(index) == clipSelectionMarker;
        for (final ActionRef ref : new ArrayList<>(devicesRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        devices.remove(index);
        if (!flag && clipSelectionMarker instanceof com.drarovan.ramona.core.ModelObject) {
            ((com.drarovan.ramona.core.ModelObject) clipSelectionMarker).dispose();
        }
    }

    public void clearDevices() {
        if (devices.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(devicesRefs)) {
            ref.aboutToRemoveItems(null, 0, devices.size());
        }
        devices.clear();
    }

    public void removeDevicesActionRef(ActionRef actionRef) {
        devicesRefs.remove(actionRef);
    }

    public void addDevicesActionRef(ActionRef actionRef) {
        devicesRefs.add(actionRef);
    }
}
