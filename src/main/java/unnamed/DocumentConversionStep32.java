package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 31; its migration appears nowhere
 * in the sources.
 */
public class DocumentConversionStep32 extends TimestampConversion {

   public DocumentConversionStep32() {
      super(31L);
   }
}
