package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1657229341250; its migration
 * changes no object.
 */
public class DocumentConversionStep179 extends TimestampConversion {

   public DocumentConversionStep179() {
      super(1657229341250L);
   }
}
