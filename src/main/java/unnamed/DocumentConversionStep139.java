package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1514459630252; its migration
 * changes no object.
 */
public class DocumentConversionStep139 extends TimestampConversion {

   public DocumentConversionStep139() {
      super(1514459630252L);
   }
}
