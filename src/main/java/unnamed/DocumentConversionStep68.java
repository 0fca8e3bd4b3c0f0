package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1345776105253; its migration
 * changes no object.
 */
public class DocumentConversionStep68 extends TimestampConversion {

   public DocumentConversionStep68() {
      super(1345776105253L);
   }
}
