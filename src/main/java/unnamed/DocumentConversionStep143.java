package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1545916051473; its migration
 * appears nowhere in the sources.
 */
public class DocumentConversionStep143 extends TimestampConversion {

   public DocumentConversionStep143() {
      super(1545916051473L);
   }
}
