package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1603394573029; its migration
 * changes no object.
 */
public class DocumentConversionStep165 extends TimestampConversion {

   public DocumentConversionStep165() {
      super(1603394573029L);
   }
}
