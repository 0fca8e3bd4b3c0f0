package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1349462152952; its migration
 * changes no object.
 */
public class DocumentConversionStep71 extends TimestampConversion {

   public DocumentConversionStep71() {
      super(1349462152952L);
   }
}
