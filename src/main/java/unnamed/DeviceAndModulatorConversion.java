package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device and modulator contents converter chains (the last step of each): marks
 * version 1664528716000; its migration changes no object.
 */
public class DeviceAndModulatorConversion extends TimestampConversion {

   public DeviceAndModulatorConversion() {
      super(1664528716000L);
   }
}
