package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 35; its migration changes
 * no object.
 */
public class DocumentConversionStep36 extends TimestampConversion {

   public DocumentConversionStep36() {
      super(35L);
   }
}
