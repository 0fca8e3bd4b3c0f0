package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 38; its migration changes
 * no object.
 */
public class PitchGridSettingsMigration extends TimestampConversion {

   public PitchGridSettingsMigration() {
      super(38L);
   }
}
