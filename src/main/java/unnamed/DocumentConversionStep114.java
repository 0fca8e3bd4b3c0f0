package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1417753310898; its migration
 * changes no object.
 */
public class DocumentConversionStep114 extends TimestampConversion {

   public DocumentConversionStep114() {
      super(1417753310898L);
   }
}
