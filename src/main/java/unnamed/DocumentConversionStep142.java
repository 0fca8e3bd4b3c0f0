package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1538051946168; its migration
 * changes no object.
 */
public class DocumentConversionStep142 extends TimestampConversion {

   public DocumentConversionStep142() {
      super(1538051946168L);
   }
}
