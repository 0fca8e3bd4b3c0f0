package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1588967648500; its migration
 * changes no object.
 */
public class DocumentConversionStep150 extends TimestampConversion {

   public DocumentConversionStep150() {
      super(1588967648500L);
   }
}
