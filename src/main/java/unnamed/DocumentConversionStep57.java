package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 56; its migration changes
 * no object.
 */
public class DocumentConversionStep57 extends TimestampConversion {

   public DocumentConversionStep57() {
      super(56L);
   }
}
