package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the abstract device contents steps): marks
 * version 1664528710000; its migration changes no object.
 */
public class DeviceConversionStep1 extends TimestampConversion {

   public DeviceConversionStep1() {
      super(1664528710000L);
   }
}
