package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1664528703000; its migration
 * changes no object.
 */
public class DocumentConversionStep181 extends TimestampConversion {

   public DocumentConversionStep181() {
      super(1664528703000L);
   }
}
