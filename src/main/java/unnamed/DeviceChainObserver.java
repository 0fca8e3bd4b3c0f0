/*
 * Receives a device event as an Action result and copies what it resolves into a selection target:
 * first the group's items, then the parameter holder. The factories return null instead of an
 * observer when there is no target to feed.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterHolder;
import com.drarovan.ramona.core.ModelLocation;
import com.drarovan.ramona.core.ModelLookup;
import com.drarovan.ramona.core.ModelNode;

import java.util.Collection;

public class DeviceChainObserver implements Action {
    private final SelectionTarget handle;

    public static DeviceChainObserver of(SelectionTarget target, ClassInfo classInfo) {
        // Null when the target is null or does not accept classInfo, which is cast to NotifyEvent.
        return target != null && target.accepts((NotifyEvent) classInfo) ? new DeviceChainObserver(target) : null;
    }

    public static DeviceChainObserver ofDevice(DeviceModel device) {
        ModelLocation deviceInfo = ModelLookup.lookup((ModelNode) device);
        // A device with no model location yields null; otherwise the selection target of the
        // device's entry under the location's key is used.
        if (deviceInfo == null) {
            return null;
        }

        ChainSelectionTarget selectionTarget = device
                .getEntry(deviceInfo
                        .getKey())
                .getSelectionTarget();
        return new DeviceChainObserver(selectionTarget);
    }

    private DeviceChainObserver(SelectionTarget target) {
        assert AssertUtil.verify((target != null));
        handle = target;
    }

    public void onDeviceEvent(DeviceEvent event) {
        ParameterHolder holder = (ParameterHolder) event.getSource()
                .resolve(event.getItemKey());
        // The item key resolves to the parameter holder and the group key to the collection; the
        // items are set before the holder.
        Collection collection = event.getSource().resolveAll(event.getGroupKey());
        handle.setItems(collection);
        handle.setParameterHolder(holder);
    }

    /**
     * Errors are ignored, so the target keeps its last items and holder.
     */
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onResult(Object o) {
        // A result that is not a DeviceEvent throws ClassCastException here.
        onDeviceEvent((DeviceEvent) o);
    }
}
