package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 15; its migration changes
 * no object.
 */
public class DocumentConversionStep16 extends TimestampConversion {

   public DocumentConversionStep16() {
      super(15L);
   }
}
