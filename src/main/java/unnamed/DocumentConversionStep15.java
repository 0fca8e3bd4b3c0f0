package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 14; its migration changes
 * no object.
 */
public class DocumentConversionStep15 extends TimestampConversion {

   public DocumentConversionStep15() {
      super(14L);
   }
}
