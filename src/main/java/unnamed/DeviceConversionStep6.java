package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the abstract device contents steps): marks
 * version 1664528715000; its migration changes no object.
 */
public class DeviceConversionStep6 extends TimestampConversion {

   public DeviceConversionStep6() {
      super(1664528715000L);
   }
}
