package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceControllerBase;

/**
 * The controller a device creates for itself; it is attached to the device, in the device's scope,
 * each time the device comes to life (created, copied or read).
 */
public interface Controller {
    void attach(DescriptorSchema scope, DeviceControllerBase device);

    /**
     * The clip to put in place of the slot's clip, as the project's controller chooses it when clips
     * move between launcher slots; null to keep the slot's own clip.
     */
    Clip3 choose(DeviceSlot2 slot);
}
