package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 40; its migration changes
 * no object.
 */
public class DocumentConversionStep41 extends TimestampConversion {

   public DocumentConversionStep41() {
      super(40L);
   }
}
