package unnamed;

import java.util.function.Consumer;

import com.drarovan.flt.document.core.master.device.DeviceDescriptor;
import com.drarovan.flt.document.core.master.device.DeviceOwner;

/**
 * Hands the device owner it is run on, with the device to add, to the callback.
 */
public class DeviceOwnerTask implements Consumer<Object> {
   private final DeviceDescriptor device;
   private final DeviceOwnerCallback callback;

   public DeviceOwnerTask(DeviceDescriptor device, DeviceOwnerCallback callback) {
      this.device = device;
      this.callback = callback;
   }

   @Override
   public void accept(Object owner) {
      callback.addDevice((DeviceOwner) owner, device);
   }
}
