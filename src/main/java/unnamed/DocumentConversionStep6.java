package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 5; its migration changes
 * no object.
 */
public class DocumentConversionStep6 extends TimestampConversion {

   public DocumentConversionStep6() {
      super(5L);
   }
}
