package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 44; its migration changes
 * no object.
 */
public class DocumentConversionStep45 extends TimestampConversion {

   public DocumentConversionStep45() {
      super(44L);
   }
}
