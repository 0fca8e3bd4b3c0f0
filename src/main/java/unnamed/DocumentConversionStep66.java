package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 65; its migration changes
 * no object.
 */
public class DocumentConversionStep66 extends TimestampConversion {

   public DocumentConversionStep66() {
      super(65L);
   }
}
