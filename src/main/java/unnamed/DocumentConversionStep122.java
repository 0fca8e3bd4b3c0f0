package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1459658652943; its migration
 * changes no object.
 */
public class DocumentConversionStep122 extends TimestampConversion {

   public DocumentConversionStep122() {
      super(1459658652943L);
   }
}
