package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1595224045500; its migration
 * appears nowhere in the sources.
 */
public class DocumentConversionStep152 extends TimestampConversion {

   public DocumentConversionStep152() {
      super(1595224045500L);
   }
}
