package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1459798567446; its migration
 * changes no object.
 */
public class DocumentConversionStep123 extends TimestampConversion {

   public DocumentConversionStep123() {
      super(1459798567446L);
   }
}
