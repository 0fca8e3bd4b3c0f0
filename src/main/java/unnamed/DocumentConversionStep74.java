package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1354935218123; its migration
 * changes no object.
 */
public class DocumentConversionStep74 extends TimestampConversion {

   public DocumentConversionStep74() {
      super(1354935218123L);
   }
}
