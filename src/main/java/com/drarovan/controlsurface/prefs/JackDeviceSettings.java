package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.DeviceSettingsSource;

/**
 * Device settings for JACK; create runs setup before complete, so name, value and defaults are
 * registered first.
 */
public class JackDeviceSettings extends DeviceSettingsBase implements DeviceSettingsSource, AudioDeviceSettings
{
   public static JackDeviceSettings create()
   {
      JackDeviceSettings result = new JackDeviceSettings();
      JackDeviceSettings deviceSettings = result;
      deviceSettings.setup();
      result.complete();

      assert Checks.check(result.getHandle());

      return result;
   }

   protected JackDeviceSettings()
   {
   }

   protected final void setup()
   {
      super.setNameAndValue("JACK", "JACK");
      registerDefaults();
   }
}
