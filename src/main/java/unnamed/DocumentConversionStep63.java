package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 62; its migration changes
 * no object.
 */
public class DocumentConversionStep63 extends TimestampConversion {

   public DocumentConversionStep63() {
      super(62L);
   }
}
