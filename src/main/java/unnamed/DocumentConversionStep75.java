package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1356759573180; its migration
 * changes no object.
 */
public class DocumentConversionStep75 extends TimestampConversion {

   public DocumentConversionStep75() {
      super(1356759573180L);
   }
}
