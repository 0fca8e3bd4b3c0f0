package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 53; its migration changes
 * no object.
 */
public class DocumentConversionStep54 extends TimestampConversion {

   public DocumentConversionStep54() {
      super(53L);
   }
}
