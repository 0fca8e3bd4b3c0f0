package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1373758125902; its migration
 * changes no object.
 */
public class DocumentConversionStep87 extends TimestampConversion {

   public DocumentConversionStep87() {
      super(1373758125902L);
   }
}
