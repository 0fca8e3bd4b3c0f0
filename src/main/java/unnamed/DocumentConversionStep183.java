package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1664528705000; its migration
 * changes no object.
 */
public class DocumentConversionStep183 extends TimestampConversion {

   public DocumentConversionStep183() {
      super(1664528705000L);
   }
}
