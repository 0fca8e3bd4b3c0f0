package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the abstract device contents steps): marks
 * version 1664528714000; its migration changes no object.
 */
public class DeviceConversionStep5 extends TimestampConversion {

   public DeviceConversionStep5() {
      super(1664528714000L);
   }
}
