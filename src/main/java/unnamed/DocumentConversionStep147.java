package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1577372472694; its migration
 * changes no object.
 */
public class DocumentConversionStep147 extends TimestampConversion {

   public DocumentConversionStep147() {
      super(1577372472694L);
   }
}
