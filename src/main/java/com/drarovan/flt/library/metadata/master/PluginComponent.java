package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.DeviceId;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ComponentRef;

/**
 * One plug-in that a plug-in file holds, an element of the file's "plugins" list, with the id of
 * the device it loads as.
 */
public class PluginComponent extends ModelObject
   implements ComponentRef
{
   private DeviceId deviceId;

   public PluginComponent()
   {
   }

   @Override
   public DeviceId getDeviceTrack()
   {
      return deviceId;
   }

   public void setDeviceTrack(DeviceId deviceId)
   {
      this.deviceId = deviceId;
   }
}
