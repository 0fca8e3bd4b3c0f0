package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 4; its migration changes
 * no object.
 */
public class DocumentConversionStep5 extends TimestampConversion {

   public DocumentConversionStep5() {
      super(4L);
   }
}
