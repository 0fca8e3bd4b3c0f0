package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 26; its migration changes
 * no object.
 */
public class DocumentConversionStep27 extends TimestampConversion {

   public DocumentConversionStep27() {
      super(26L);
   }
}
