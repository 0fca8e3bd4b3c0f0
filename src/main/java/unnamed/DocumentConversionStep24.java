package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 23; its migration changes
 * no object.
 */
public class DocumentConversionStep24 extends TimestampConversion {

   public DocumentConversionStep24() {
      super(23L);
   }
}
