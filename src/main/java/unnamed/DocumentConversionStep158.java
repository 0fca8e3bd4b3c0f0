package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598353279000; its migration
 * changes no object.
 */
public class DocumentConversionStep158 extends TimestampConversion {

   public DocumentConversionStep158() {
      super(1598353279000L);
   }
}
