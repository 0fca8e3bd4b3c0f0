package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the document-related steps): marks version
 * 1664528709000; its migration changes no object.
 */
public class DeviceContentsConversionStep3 extends TimestampConversion {

   public DeviceContentsConversionStep3() {
      super(1664528709000L);
   }
}
