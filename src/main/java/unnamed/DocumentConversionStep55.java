package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 54; its migration changes
 * no object.
 */
public class DocumentConversionStep55 extends TimestampConversion {

   public DocumentConversionStep55() {
      super(54L);
   }
}
