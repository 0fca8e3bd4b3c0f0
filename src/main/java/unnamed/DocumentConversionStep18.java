package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 17; its migration changes
 * no object.
 */
public class DocumentConversionStep18 extends TimestampConversion {

   public DocumentConversionStep18() {
      super(17L);
   }
}
