package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1389701893427; its migration
 * changes no object.
 */
public class DocumentConversionStep99 extends TimestampConversion {

   public DocumentConversionStep99() {
      super(1389701893427L);
   }
}
