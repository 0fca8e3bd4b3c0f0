package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 28; its migration changes
 * no object.
 */
public class DocumentConversionStep29 extends TimestampConversion {

   public DocumentConversionStep29() {
      super(28L);
   }
}
