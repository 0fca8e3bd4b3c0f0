package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1458818523220; its migration
 * changes no object.
 */
public class DocumentConversionStep120 extends TimestampConversion {

   public DocumentConversionStep120() {
      super(1458818523220L);
   }
}
