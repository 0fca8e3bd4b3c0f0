package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1346706951574; its migration
 * changes no object.
 */
public class DocumentConversionStep69 extends TimestampConversion {

   public DocumentConversionStep69() {
      super(1346706951574L);
   }
}
