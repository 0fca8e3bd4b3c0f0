package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the document-related steps): marks version
 * 1664528708000; its migration changes no object.
 */
public class DeviceContentsConversionStep2 extends TimestampConversion {

   public DeviceContentsConversionStep2() {
      super(1664528708000L);
   }
}
