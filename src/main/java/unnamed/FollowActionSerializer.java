package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1664528704000; its migration
 * appears nowhere in the sources.
 */
public class FollowActionSerializer extends TimestampConversion {

   public FollowActionSerializer() {
      super(1664528704000L);
   }
}
