package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 6; its migration changes
 * no object.
 */
public class DocumentConversionStep7 extends TimestampConversion {

   public DocumentConversionStep7() {
      super(6L);
   }
}
