package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 22; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep23 extends TimestampConversion {

   public DocumentConversionStep23() {
      super(22L);
   }
}
