package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1530187840863; its migration
 * changes no object.
 */
public class DocumentConversionStep141 extends TimestampConversion {

   public DocumentConversionStep141() {
      super(1530187840863L);
   }
}
