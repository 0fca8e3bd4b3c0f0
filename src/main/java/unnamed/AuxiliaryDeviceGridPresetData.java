package unnamed;

import com.drarovan.ramona.core.Node;
import java.util.List;

public abstract class AuxiliaryDeviceGridPresetData extends com.drarovan.ramona.core.ModelObject {
    public abstract List getDevices();

    public abstract int getDeviceCount();

    public abstract Node getDevice(int index);

    public abstract int indexOfDevice(ClipSelectionMarker clipSelectionMarker);

    public abstract Object insertDevice(ClipSelectionMarker clipSelectionMarker, int index);

    public abstract void removeDevice(ClipSelectionMarker clipSelectionMarker, int index, boolean flag);

    public abstract void clearDevices();

    public abstract void removeDevicesActionRef(ActionRef actionRef);

    public abstract void addDevicesActionRef(ActionRef actionRef);
}
