package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598352990000; its migration
 * changes no object.
 */
public class DocumentConversionStep157 extends TimestampConversion {

   public DocumentConversionStep157() {
      super(1598352990000L);
   }
}
