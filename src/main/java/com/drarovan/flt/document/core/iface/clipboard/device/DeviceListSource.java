package com.drarovan.flt.document.core.iface.clipboard.device;

import java.util.List;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Devices taken from a device chain to be copied or dragged, in their chain order.
 */
public class DeviceListSource extends DeviceClipboardItem
{
   public DeviceListSource(final List<? extends Device2> devices)
   {
      super(devices);
   }
}
