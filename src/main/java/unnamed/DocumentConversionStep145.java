package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1561644262084; its migration
 * changes no object.
 */
public class DocumentConversionStep145 extends TimestampConversion {

   public DocumentConversionStep145() {
      super(1561644262084L);
   }
}
