package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1460890938476; its migration
 * changes no object.
 */
public class DocumentConversionStep128 extends TimestampConversion {

   public DocumentConversionStep128() {
      super(1460890938476L);
   }
}
