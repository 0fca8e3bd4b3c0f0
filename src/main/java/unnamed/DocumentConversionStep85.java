package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1371740651775; its migration
 * changes no object.
 */
public class DocumentConversionStep85 extends TimestampConversion {

   public DocumentConversionStep85() {
      super(1371740651775L);
   }
}
