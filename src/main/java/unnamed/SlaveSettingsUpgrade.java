package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 20; its migration changes
 * no object.
 */
public class SlaveSettingsUpgrade extends TimestampConversion {

   public SlaveSettingsUpgrade() {
      super(20L);
   }
}
