package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 9; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep10 extends TimestampConversion {

   public DocumentConversionStep10() {
      super(9L);
   }
}
