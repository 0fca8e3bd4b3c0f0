package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1608433948058; its migration
 * changes no object.
 */
public class DocumentConversionStep167 extends TimestampConversion {

   public DocumentConversionStep167() {
      super(1608433948058L);
   }
}
