package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1411051464932; its migration
 * changes no object.
 */
public class DocumentConversionStep112 extends TimestampConversion {

   public DocumentConversionStep112() {
      super(1411051464932L);
   }
}
