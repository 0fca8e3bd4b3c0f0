package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1642630619750; its migration
 * changes no object.
 */
public class DocumentConversionStep177 extends TimestampConversion {

   public DocumentConversionStep177() {
      super(1642630619750L);
   }
}
