package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1351286508009; its migration
 * changes no object.
 */
public class DocumentConversionStep72 extends TimestampConversion {

   public DocumentConversionStep72() {
      super(1351286508009L);
   }
}
