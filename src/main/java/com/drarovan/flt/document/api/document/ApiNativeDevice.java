package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.NativeDevice;

import java.util.UUID;

/**
 * The extension API's descriptor of one of the program's own devices: its ID, held until the device
 * is put into a device chain.
 */
public class ApiNativeDevice extends ApiObject implements NativeDevice
{
   public static ApiNativeDevice create(final UUID deviceId)
   {
      return new ApiNativeDevice(deviceId);
   }

   protected ApiNativeDevice(final UUID deviceId)
   {
      super(deviceId);
   }

   public UUID getDeviceId()
   {
      return getTarget();
   }
}
