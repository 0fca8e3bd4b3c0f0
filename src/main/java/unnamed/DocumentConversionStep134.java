package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1487890022500; its migration
 * changes no object.
 */
public class DocumentConversionStep134 extends TimestampConversion {

   public DocumentConversionStep134() {
      super(1487890022500L);
   }
}
