package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1375775600029; its migration
 * changes no object.
 */
public class DocumentConversionStep89 extends TimestampConversion {

   public DocumentConversionStep89() {
      super(1375775600029L);
   }
}
