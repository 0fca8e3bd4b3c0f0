package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 9; its migration changes
 * no object.
 */
public class DocumentConversionStep10 extends TimestampConversion {

   public DocumentConversionStep10() {
      super(9L);
   }
}
