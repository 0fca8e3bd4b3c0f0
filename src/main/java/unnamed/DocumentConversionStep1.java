package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 0; its migration changes
 * no object.
 */
public class DocumentConversionStep1 extends TimestampConversion {

   public DocumentConversionStep1() {
      super(0L);
   }
}
