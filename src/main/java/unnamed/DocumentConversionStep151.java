package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1592095847000; its migration
 * changes no object.
 */
public class DocumentConversionStep151 extends TimestampConversion {

   public DocumentConversionStep151() {
      super(1592095847000L);
   }
}
