package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1383473275023; its migration
 * changes no object.
 */
public class DocumentConversionStep95 extends TimestampConversion {

   public DocumentConversionStep95() {
      super(1383473275023L);
   }
}
