package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1605914260543; its migration
 * changes no object.
 */
public class DocumentConversionStep166 extends TimestampConversion {

   public DocumentConversionStep166() {
      super(1605914260543L);
   }
}
