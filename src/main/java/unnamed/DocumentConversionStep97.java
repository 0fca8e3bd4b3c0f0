package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1386587584225; its migration
 * changes no object.
 */
public class DocumentConversionStep97 extends TimestampConversion {

   public DocumentConversionStep97() {
      super(1386587584225L);
   }
}
