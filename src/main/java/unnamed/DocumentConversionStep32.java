package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 31; its migration changes
 * no object.
 */
public class DocumentConversionStep32 extends TimestampConversion {

   public DocumentConversionStep32() {
      super(31L);
   }
}
