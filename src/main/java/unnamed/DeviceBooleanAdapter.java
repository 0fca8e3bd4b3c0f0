/*
 * Adapts device elements to the visitor's boolean hooks. getValue and setValue cast the
 * ModelObject to DeviceElement and read or write its enabled flag.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceElement;
import com.drarovan.ramona.core.ModelObject;

class DeviceBooleanAdapter extends AbstractCollectionVisitor {
    final DeviceListView owner;

    DeviceBooleanAdapter(DeviceListView owner) {
        super();
        this.owner = owner;
    }

    public boolean isEnabled(DeviceElement device) {
        return device.isEnabled();
    }

    /**
     * Both accessors go straight to the device, so this adapter holds no copy of the state.
     */
    protected void setEnabled(DeviceElement device, boolean enabled) {
        device.setEnabled(enabled);
    }

    /**
     * Bridges the generic calls; any object that is not a DeviceElement fails the cast.
     */
    @Override
    protected void setValue(ModelObject object, boolean enabled) {
        setEnabled((DeviceElement) object, enabled);
    }

    @Override
    public boolean getValue(ModelObject object) {
        return isEnabled((DeviceElement) object);
    }
}
