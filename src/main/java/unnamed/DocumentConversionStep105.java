package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1394203031179; its migration
 * changes no object.
 */
public class DocumentConversionStep105 extends TimestampConversion {

   public DocumentConversionStep105() {
      super(1394203031179L);
   }
}
