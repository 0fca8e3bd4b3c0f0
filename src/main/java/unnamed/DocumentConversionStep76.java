package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1358583928236; its migration
 * changes no object.
 */
public class DocumentConversionStep76 extends TimestampConversion {

   public DocumentConversionStep76() {
      super(1358583928236L);
   }
}
