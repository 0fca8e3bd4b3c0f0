package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1610953635572; its migration
 * changes no object.
 */
public class DocumentConversionStep168 extends TimestampConversion {

   public DocumentConversionStep168() {
      super(1610953635572L);
   }
}
