package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1621032385630; its migration
 * changes no object.
 */
public class DocumentConversionStep172 extends TimestampConversion {

   public DocumentConversionStep172() {
      super(1621032385630L);
   }
}
