package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1380358965821; its migration
 * changes no object.
 */
public class DocumentConversionStep93 extends TimestampConversion {

   public DocumentConversionStep93() {
      super(1380358965821L);
   }
}
