package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 13; its migration changes
 * no object.
 */
public class DocumentConversionStep14 extends TimestampConversion {

   public DocumentConversionStep14() {
      super(13L);
   }
}
