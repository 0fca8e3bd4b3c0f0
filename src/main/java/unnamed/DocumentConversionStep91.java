package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1377793074156; its migration
 * changes no object.
 */
public class DocumentConversionStep91 extends TimestampConversion {

   public DocumentConversionStep91() {
      super(1377793074156L);
   }
}
