package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 41; its migration changes
 * no object.
 */
public class DocumentConversionStep42 extends TimestampConversion {

   public DocumentConversionStep42() {
      super(41L);
   }
}
