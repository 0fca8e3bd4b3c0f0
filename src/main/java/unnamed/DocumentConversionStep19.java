package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 18; its migration changes
 * no object.
 */
public class DocumentConversionStep19 extends TimestampConversion {

   public DocumentConversionStep19() {
      super(18L);
   }
}
