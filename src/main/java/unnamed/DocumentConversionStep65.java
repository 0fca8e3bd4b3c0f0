package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 64; its migration changes
 * no object.
 */
public class DocumentConversionStep65 extends TimestampConversion {

   public DocumentConversionStep65() {
      super(64L);
   }
}
