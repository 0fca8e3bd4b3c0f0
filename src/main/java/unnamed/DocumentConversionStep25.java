package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 24; its migration changes
 * no object.
 */
public class DocumentConversionStep25 extends TimestampConversion {

   public DocumentConversionStep25() {
      super(24L);
   }
}
