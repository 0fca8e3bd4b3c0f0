package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 17; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep18 extends TimestampConversion {

   public DocumentConversionStep18() {
      super(17L);
   }
}
