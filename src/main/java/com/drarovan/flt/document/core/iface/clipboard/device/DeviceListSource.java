package com.drarovan.flt.document.core.iface.clipboard.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Devices taken from a device chain to be copied or dragged, in their chain order.
 */
public class DeviceListSource
{
   public DeviceListSource(final List<? extends Device2> devices)
   {
      this.devices = new ArrayList<>(devices);
   }

   public List<Device2> getDevices()
   {
      return Collections.unmodifiableList(devices);
   }

   public int getDeviceCount()
   {
      return devices.size();
   }

   private final List<Device2> devices;
}
