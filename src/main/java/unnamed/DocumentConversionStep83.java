package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1369723177648; its migration
 * changes no object.
 */
public class DocumentConversionStep83 extends TimestampConversion {

   public DocumentConversionStep83() {
      super(1369723177648L);
   }
}
