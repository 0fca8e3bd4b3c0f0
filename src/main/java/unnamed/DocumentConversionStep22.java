package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 21; its migration changes
 * no object.
 */
public class DocumentConversionStep22 extends TimestampConversion {

   public DocumentConversionStep22() {
      super(21L);
   }
}
