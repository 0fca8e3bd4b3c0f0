package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 43; its migration changes
 * no object.
 */
public class DocumentConversionStep44 extends TimestampConversion {

   public DocumentConversionStep44() {
      super(43L);
   }
}
