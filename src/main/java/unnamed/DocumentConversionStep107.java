package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1395925402090; its migration
 * changes no object.
 */
public class DocumentConversionStep107 extends TimestampConversion {

   public DocumentConversionStep107() {
      super(1395925402090L);
   }
}
