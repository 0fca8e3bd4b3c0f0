package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 27; its migration changes
 * no object.
 */
public class DocumentConversionStep28 extends TimestampConversion {

   public DocumentConversionStep28() {
      super(27L);
   }
}
