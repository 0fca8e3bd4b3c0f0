package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1498731419642; its migration
 * changes no object.
 */
public class DocumentConversionStep137 extends TimestampConversion {

   public DocumentConversionStep137() {
      super(1498731419642L);
   }
}
