package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1368714440584; its migration
 * changes no object.
 */
public class DocumentConversionStep82 extends TimestampConversion {

   public DocumentConversionStep82() {
      super(1368714440584L);
   }
}
