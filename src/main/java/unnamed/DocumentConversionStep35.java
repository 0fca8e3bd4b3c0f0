package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 34; its migration changes
 * no object.
 */
public class DocumentConversionStep35 extends TimestampConversion {

   public DocumentConversionStep35() {
      super(34L);
   }
}
