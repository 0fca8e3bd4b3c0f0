package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1459938481951; its migration
 * changes no object.
 */
public class DocumentConversionStep126 extends TimestampConversion {

   public DocumentConversionStep126() {
      super(1459938481951L);
   }
}
