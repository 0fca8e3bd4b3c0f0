package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1545916051473; its migration
 * changes no object.
 */
public class DocumentConversionStep143 extends TimestampConversion {

   public DocumentConversionStep143() {
      super(1545916051473L);
   }
}
