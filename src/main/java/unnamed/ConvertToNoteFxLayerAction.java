/*
 * Converts a preset built on the note FX selector device into one built on the note FX layer
 * device, through the base converting class.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.NoteFxLayerDevice;
import com.drarovan.flt.document.core.master.device.NoteFxSelectorDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

class ConvertToNoteFxLayerAction extends PresetConvertingDevice {
    public ConvertToNoteFxLayerAction() {
        super("Convert to Note FX Layer", CoreDeviceRegistry.noteFxSelectorDevice,
                CoreDeviceRegistry.noteFxLayerDevice);
    }

    @Override
    protected void mapSubDevices() {
        // Copies the selector's device chain into the layer under the same key, mapping it between
        // the two device classes.
        mapObjectAs("DEVICE_CHAIN", "DEVICE_CHAIN", NoteFxSelectorDevice.class, NoteFxLayerDevice.class);
    }
}
