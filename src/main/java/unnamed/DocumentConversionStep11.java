package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 10; its migration changes
 * no object.
 */
public class DocumentConversionStep11 extends TimestampConversion {

   public DocumentConversionStep11() {
      super(10L);
   }
}
