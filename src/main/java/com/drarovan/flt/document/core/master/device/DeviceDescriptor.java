package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * Base of the objects that describe a device and hold its nested device chains; the settings of a
 * device (mode, index, level and the like) build on it.
 */
public abstract class DeviceDescriptor extends DeviceBase3 implements DeviceView
{
   protected DeviceDescriptor()
   {
   }

   /** Adds the nested device chains this device holds, in order. */
   @Override
   public void collectChains(final List chains)
   {
      chains.addAll(getNestedDeviceChains());
   }
}
