package unnamed;

import java.util.function.Consumer;

import com.drarovan.flt.document.core.master.device.MasterDeviceOwner;

/**
 * Hands the master device owner it is run on to the callback.
 */
public class MasterDeviceTask implements Consumer<Object> {
   private final MasterDeviceCallback callback;

   public MasterDeviceTask(MasterDeviceCallback callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object owner) {
      callback.addToMaster((MasterDeviceOwner) owner);
   }
}
