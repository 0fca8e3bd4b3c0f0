package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1664528706000; its migration
 * changes no object.
 */
public class DocumentConversionStep184 extends TimestampConversion {

   public DocumentConversionStep184() {
      super(1664528706000L);
   }
}
