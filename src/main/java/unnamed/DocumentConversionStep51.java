package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 50; its migration changes
 * no object.
 */
public class DocumentConversionStep51 extends TimestampConversion {

   public DocumentConversionStep51() {
      super(50L);
   }
}
