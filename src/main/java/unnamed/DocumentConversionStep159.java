package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598353568000; its migration
 * changes no object.
 */
public class DocumentConversionStep159 extends TimestampConversion {

   public DocumentConversionStep159() {
      super(1598353568000L);
   }
}
