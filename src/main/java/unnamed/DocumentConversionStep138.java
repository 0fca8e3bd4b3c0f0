package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1506595524947; its migration
 * changes no object.
 */
public class DocumentConversionStep138 extends TimestampConversion {

   public DocumentConversionStep138() {
      super(1506595524947L);
   }
}
