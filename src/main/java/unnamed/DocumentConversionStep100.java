package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1391259048028; its migration
 * changes no object.
 */
public class DocumentConversionStep100 extends TimestampConversion {

   public DocumentConversionStep100() {
      super(1391259048028L);
   }
}
