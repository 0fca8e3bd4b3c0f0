package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1; its migration changes
 * no object.
 */
public class DocumentConversionStep2 extends TimestampConversion {

   public DocumentConversionStep2() {
      super(1L);
   }
}
