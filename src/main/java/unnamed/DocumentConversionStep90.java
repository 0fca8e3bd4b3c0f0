package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1376784337092; its migration
 * changes no object.
 */
public class DocumentConversionStep90 extends TimestampConversion {

   public DocumentConversionStep90() {
      super(1376784337092L);
   }
}
