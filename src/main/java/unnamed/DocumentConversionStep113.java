package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1414402387915; its migration
 * changes no object.
 */
public class DocumentConversionStep113 extends TimestampConversion {

   public DocumentConversionStep113() {
      super(1414402387915L);
   }
}
