package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1393372759688; its migration
 * changes no object.
 */
public class DocumentConversionStep102 extends TimestampConversion {

   public DocumentConversionStep102() {
      super(1393372759688L);
   }
}
