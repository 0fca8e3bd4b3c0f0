package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 42; its migration changes
 * no object.
 */
public class DocumentConversionStep43 extends TimestampConversion {

   public DocumentConversionStep43() {
      super(42L);
   }
}
