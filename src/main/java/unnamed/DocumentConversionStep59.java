package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 58; its migration changes
 * no object.
 */
public class DocumentConversionStep59 extends TimestampConversion {

   public DocumentConversionStep59() {
      super(58L);
   }
}
