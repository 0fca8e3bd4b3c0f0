package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1553780156779; its migration
 * changes no object.
 */
public class DocumentConversionStep144 extends TimestampConversion {

   public DocumentConversionStep144() {
      super(1553780156779L);
   }
}
