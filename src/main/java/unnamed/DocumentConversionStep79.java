package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1364056993407; its migration
 * changes no object.
 */
public class DocumentConversionStep79 extends TimestampConversion {

   public DocumentConversionStep79() {
      super(1364056993407L);
   }
}
