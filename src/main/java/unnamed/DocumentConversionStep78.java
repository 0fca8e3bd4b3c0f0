package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1362232638350; its migration
 * changes no object.
 */
public class DocumentConversionStep78 extends TimestampConversion {

   public DocumentConversionStep78() {
      super(1362232638350L);
   }
}
