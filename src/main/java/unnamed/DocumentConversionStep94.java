package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1381916120422; its migration
 * appears nowhere in the sources.
 */
public class DocumentConversionStep94 extends TimestampConversion {

   public DocumentConversionStep94() {
      super(1381916120422L);
   }
}
