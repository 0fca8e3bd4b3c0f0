package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1522323735558; its migration
 * changes no object.
 */
public class DocumentConversionStep140 extends TimestampConversion {

   public DocumentConversionStep140() {
      super(1522323735558L);
   }
}
