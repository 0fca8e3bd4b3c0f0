package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 25; its migration changes
 * no object.
 */
public class DocumentConversionStep26 extends TimestampConversion {

   public DocumentConversionStep26() {
      super(25L);
   }
}
