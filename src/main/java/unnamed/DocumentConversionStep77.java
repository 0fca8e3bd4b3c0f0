package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1360408283293; its migration
 * changes no object.
 */
public class DocumentConversionStep77 extends TimestampConversion {

   public DocumentConversionStep77() {
      super(1360408283293L);
   }
}
