package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 36; its migration changes
 * no object.
 */
public class DocumentConversionStep37 extends TimestampConversion {

   public DocumentConversionStep37() {
      super(36L);
   }
}
