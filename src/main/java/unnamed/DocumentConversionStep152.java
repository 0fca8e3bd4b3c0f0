package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1595224045500; its migration
 * changes no object.
 */
public class DocumentConversionStep152 extends TimestampConversion {

   public DocumentConversionStep152() {
      super(1595224045500L);
   }
}
