package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 57; its migration changes
 * no object.
 */
public class DocumentConversionStep58 extends TimestampConversion {

   public DocumentConversionStep58() {
      super(57L);
   }
}
