package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 12; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep13 extends TimestampConversion {

   public DocumentConversionStep13() {
      super(12L);
   }
}
