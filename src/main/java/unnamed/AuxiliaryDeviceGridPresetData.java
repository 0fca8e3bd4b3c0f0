package unnamed;

import com.drarovan.ramona.core.Node;
import java.util.List;

public interface AuxiliaryDeviceGridPresetData {
    List getDevices();

    int getDeviceCount();

    Node getDevice(int index);

    int indexOfDevice(ClipSelectionMarker clipSelectionMarker);

    Object insertDevice(ClipSelectionMarker clipSelectionMarker, int index);

    void removeDevice(ClipSelectionMarker clipSelectionMarker, int index, boolean flag);

    void clearDevices();

    void removeDevicesActionRef(ActionRef actionRef);

    void addDevicesActionRef(ActionRef actionRef);
}
