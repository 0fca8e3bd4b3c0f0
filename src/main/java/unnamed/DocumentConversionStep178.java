package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1649929980500; its migration
 * changes no object.
 */
public class DocumentConversionStep178 extends TimestampConversion {

   public DocumentConversionStep178() {
      super(1649929980500L);
   }
}
