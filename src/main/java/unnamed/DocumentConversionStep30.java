package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 29; its migration changes
 * no object.
 */
public class DocumentConversionStep30 extends TimestampConversion {

   public DocumentConversionStep30() {
      super(29L);
   }
}
