package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 32; its migration changes
 * no object.
 */
public class UuidAtomSerializer extends TimestampConversion {

   public UuidAtomSerializer() {
      super(32L);
   }
}
