package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1626071760659; its migration
 * changes no object.
 */
public class DocumentConversionStep174 extends TimestampConversion {

   public DocumentConversionStep174() {
      super(1626071760659L);
   }
}
