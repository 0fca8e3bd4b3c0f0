package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1600874885514; its migration
 * changes no object.
 */
public class DocumentConversionStep164 extends TimestampConversion {

   public DocumentConversionStep164() {
      super(1600874885514L);
   }
}
