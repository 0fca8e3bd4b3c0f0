package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the device contents converter chain (after the document-related steps): marks version
 * 1664528707000; its migration changes no object.
 */
public class DeviceContentsConversionStep1 extends TimestampConversion {

   public DeviceContentsConversionStep1() {
      super(1664528707000L);
   }
}
