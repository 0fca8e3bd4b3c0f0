package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1598352701000; its migration
 * changes no object.
 */
public class DocumentConversionStep156 extends TimestampConversion {

   public DocumentConversionStep156() {
      super(1598352701000L);
   }
}
