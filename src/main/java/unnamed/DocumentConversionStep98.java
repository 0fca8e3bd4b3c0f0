package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1388144738826; its migration
 * changes no object.
 */
public class DocumentConversionStep98 extends TimestampConversion {

   public DocumentConversionStep98() {
      super(1388144738826L);
   }
}
