package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1404349618966; its migration
 * changes no object.
 */
public class DocumentConversionStep110 extends TimestampConversion {

   public DocumentConversionStep110() {
      super(1404349618966L);
   }
}
