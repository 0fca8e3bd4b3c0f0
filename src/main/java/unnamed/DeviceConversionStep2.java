package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the abstract device contents steps): marks
 * version 1664528711000; its migration changes no object.
 */
public class DeviceConversionStep2 extends TimestampConversion {

   public DeviceConversionStep2() {
      super(1664528711000L);
   }
}
