package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1370731914711; its migration
 * changes no object.
 */
public class DocumentConversionStep84 extends TimestampConversion {

   public DocumentConversionStep84() {
      super(1370731914711L);
   }
}
