package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 33; its migration changes
 * no object.
 */
public class DocumentConversionStep34 extends TimestampConversion {

   public DocumentConversionStep34() {
      super(33L);
   }
}
