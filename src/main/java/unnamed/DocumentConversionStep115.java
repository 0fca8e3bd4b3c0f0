package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1421104233881; its migration
 * changes no object.
 */
public class DocumentConversionStep115 extends TimestampConversion {

   public DocumentConversionStep115() {
      super(1421104233881L);
   }
}
