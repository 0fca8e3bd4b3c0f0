package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 37; its migration changes
 * no object.
 */
public class DocumentConversionStep38 extends TimestampConversion {

   public DocumentConversionStep38() {
      super(37L);
   }
}
