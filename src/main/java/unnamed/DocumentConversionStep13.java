package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 12; its migration changes
 * no object.
 */
public class DocumentConversionStep13 extends TimestampConversion {

   public DocumentConversionStep13() {
      super(12L);
   }
}
