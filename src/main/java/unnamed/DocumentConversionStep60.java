package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 59; its migration changes
 * no object.
 */
public class DocumentConversionStep60 extends TimestampConversion {

   public DocumentConversionStep60() {
      super(59L);
   }
}
