package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 55; its migration changes
 * no object.
 */
public class DocumentConversionStep56 extends TimestampConversion {

   public DocumentConversionStep56() {
      super(55L);
   }
}
