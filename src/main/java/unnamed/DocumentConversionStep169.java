package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1613473323087; its migration
 * changes no object.
 */
public class DocumentConversionStep169 extends TimestampConversion {

   public DocumentConversionStep169() {
      super(1613473323087L);
   }
}
