package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598353857000; its migration
 * changes no object.
 */
public class DocumentConversionStep160 extends TimestampConversion {

   public DocumentConversionStep160() {
      super(1598353857000L);
   }
}
