package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 49; its migration changes
 * no object.
 */
public class DocumentConversionStep50 extends TimestampConversion {

   public DocumentConversionStep50() {
      super(49L);
   }
}
