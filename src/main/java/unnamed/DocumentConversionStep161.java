package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598354146000; its migration
 * changes no object.
 */
public class DocumentConversionStep161 extends TimestampConversion {

   public DocumentConversionStep161() {
      super(1598354146000L);
   }
}
