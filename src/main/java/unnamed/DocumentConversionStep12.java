package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 11; its migration changes
 * no object.
 */
public class DocumentConversionStep12 extends TimestampConversion {

   public DocumentConversionStep12() {
      super(11L);
   }
}
