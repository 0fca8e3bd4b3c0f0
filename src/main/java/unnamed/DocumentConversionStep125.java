package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1459938481950; its migration
 * changes no object.
 */
public class DocumentConversionStep125 extends TimestampConversion {

   public DocumentConversionStep125() {
      super(1459938481950L);
   }
}
