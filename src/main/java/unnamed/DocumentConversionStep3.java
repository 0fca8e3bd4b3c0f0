package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 2; its migration changes
 * no object.
 */
public class DocumentConversionStep3 extends TimestampConversion {

   public DocumentConversionStep3() {
      super(2L);
   }
}
