/*
 * Builds DeviceCreator instances only through the static factory. The factory calls init, which
 * runs the base initialization with the container, binding, slot and sub-index and then takes the
 * container's document; finishInit runs only after that, and the result is asserted to be
 * initialized before it is returned.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AssertUtil;
import unnamed.Creator;
import unnamed.DeviceBinding;

public class DeviceCreator
   extends DeviceCreatorBase
   implements Creator {

   public static DeviceCreator create(
      final DeviceContainer device, final DeviceBinding binding, final int slot,
      final int slotSubIndex) {
      final DeviceCreator result = new DeviceCreator();
      result.init(device, binding, slot, slotSubIndex);
      result.finishInit();
      assert AssertUtil.verify(result.isInitialized());
      return result;
   }

   protected DeviceCreator() {
   }

   protected final void init(
      final DeviceContainer device, final DeviceBinding binding, final int slot,
      final int slotSubIndex) {
      super.init(device, binding, slot, slotSubIndex);
      setDocument(device.getDocument());
   }
}
