package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 46; its migration changes
 * no object.
 */
public class DocumentConversionStep47 extends TimestampConversion {

   public DocumentConversionStep47() {
      super(46L);
   }
}
