package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceActionBase;
import com.drarovan.flt.document.core.master.device.DeviceActionType;

import java.util.Collection;

/**
 * A device as the target of a key, a hover or a pending action.
 */
public interface DeviceTarget {
    /**
     * Applies an action of the given type to the objects at the two indices of the target. A
     * held-back action replays itself with false, no callback and itself as pending.
     */
    void applyDeviceAction(DeviceTarget target, DeviceActionType actionType, Collection objects, int firstIndex,
                           int secondIndex, boolean request, Object callback, DeviceActionBase pending);
}
