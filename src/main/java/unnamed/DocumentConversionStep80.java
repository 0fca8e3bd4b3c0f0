package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1365881348464; its migration
 * changes no object.
 */
public class DocumentConversionStep80 extends TimestampConversion {

   public DocumentConversionStep80() {
      super(1365881348464L);
   }
}
