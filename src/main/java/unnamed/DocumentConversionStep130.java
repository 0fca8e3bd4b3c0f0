package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1466523689827; its migration
 * changes no object.
 */
public class DocumentConversionStep130 extends TimestampConversion {

   public DocumentConversionStep130() {
      super(1466523689827L);
   }
}
