package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1615993010601; its migration
 * changes no object.
 */
public class DocumentConversionStep170 extends TimestampConversion {

   public DocumentConversionStep170() {
      super(1615993010601L);
   }
}
