package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1372749388838; its migration
 * changes no object.
 */
public class DocumentConversionStep86 extends TimestampConversion {

   public DocumentConversionStep86() {
      super(1372749388838L);
   }
}
