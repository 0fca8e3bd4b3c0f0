package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 63; its migration changes
 * no object.
 */
public class DocumentConversionStep64 extends TimestampConversion {

   public DocumentConversionStep64() {
      super(63L);
   }
}
