package com.drarovan.flt.document.core.iface.clipboard.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BooleanFlagBase;

/**
 * Devices copied to the clipboard or dragged, in their order: the insertion slot that a paste of
 * them takes part in.
 */
public class DeviceClipboardItem extends BooleanFlagBase
{
   public DeviceClipboardItem(final List<?> devices)
   {
      this.devices = new ArrayList<>(devices);
   }

   public List<?> getDevices()
   {
      return Collections.unmodifiableList(devices);
   }

   private final List<?> devices;
}
