package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 51; its migration changes
 * no object.
 */
public class DocumentConversionStep52 extends TimestampConversion {

   public DocumentConversionStep52() {
      super(51L);
   }
}
