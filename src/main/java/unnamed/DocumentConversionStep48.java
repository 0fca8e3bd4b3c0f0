package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 47; its migration changes
 * no object.
 */
public class DocumentConversionStep48 extends TimestampConversion {

   public DocumentConversionStep48() {
      super(47L);
   }
}
