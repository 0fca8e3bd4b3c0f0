package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1374766862965; its migration
 * changes no object.
 */
public class DocumentConversionStep88 extends TimestampConversion {

   public DocumentConversionStep88() {
      super(1374766862965L);
   }
}
