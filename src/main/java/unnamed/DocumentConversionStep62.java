package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 61; its migration changes
 * no object.
 */
public class DocumentConversionStep62 extends TimestampConversion {

   public DocumentConversionStep62() {
      super(61L);
   }
}
