package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 49; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep50 extends TimestampConversion {

   public DocumentConversionStep50() {
      super(49L);
   }
}
