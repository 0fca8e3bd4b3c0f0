package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 22; its migration changes
 * no object.
 */
public class DocumentConversionStep23 extends TimestampConversion {

   public DocumentConversionStep23() {
      super(22L);
   }
}
