package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1385030429624; its migration
 * changes no object.
 */
public class DocumentConversionStep96 extends TimestampConversion {

   public DocumentConversionStep96() {
      super(1385030429624L);
   }
}
