package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1407700541949; its migration
 * changes no object.
 */
public class DocumentConversionStep111 extends TimestampConversion {

   public DocumentConversionStep111() {
      super(1407700541949L);
   }
}
