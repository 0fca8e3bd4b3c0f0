package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 30; its migration changes
 * no object.
 */
public class DocumentConversionStep31 extends TimestampConversion {

   public DocumentConversionStep31() {
      super(30L);
   }
}
