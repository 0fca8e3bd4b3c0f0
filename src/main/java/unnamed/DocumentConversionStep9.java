package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 8; its migration changes
 * no object.
 */
public class DocumentConversionStep9 extends TimestampConversion {

   public DocumentConversionStep9() {
      super(8L);
   }
}
