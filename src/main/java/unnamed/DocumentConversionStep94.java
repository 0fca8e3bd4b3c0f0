package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1381916120422; its migration
 * changes no object.
 */
public class DocumentConversionStep94 extends TimestampConversion {

   public DocumentConversionStep94() {
      super(1381916120422L);
   }
}
