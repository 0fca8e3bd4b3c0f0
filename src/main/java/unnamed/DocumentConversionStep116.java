package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1424455156864; its migration
 * changes no object.
 */
public class DocumentConversionStep116 extends TimestampConversion {

   public DocumentConversionStep116() {
      super(1424455156864L);
   }
}
