package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1664528704000; its migration
 * changes no object.
 */
public class FollowActionSerializer extends TimestampConversion {

   public FollowActionSerializer() {
      super(1664528704000L);
   }
}
