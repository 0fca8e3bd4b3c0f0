package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1353110863066; its migration
 * changes no object.
 */
public class DocumentConversionStep73 extends TimestampConversion {

   public DocumentConversionStep73() {
      super(1353110863066L);
   }
}
