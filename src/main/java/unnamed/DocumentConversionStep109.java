package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1400998695983; its migration
 * changes no object.
 */
public class DocumentConversionStep109 extends TimestampConversion {

   public DocumentConversionStep109() {
      super(1400998695983L);
   }
}
