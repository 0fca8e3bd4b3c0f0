package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 52; its migration changes
 * no object.
 */
public class DocumentConversionStep53 extends TimestampConversion {

   public DocumentConversionStep53() {
      super(52L);
   }
}
