package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 39; its migration changes
 * no object.
 */
public class DocumentConversionStep40 extends TimestampConversion {

   public DocumentConversionStep40() {
      super(39L);
   }
}
