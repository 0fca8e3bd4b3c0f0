package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 38; its migration appears nowhere
 * in the sources.
 */
public class PitchGridSettingsMigration extends TimestampConversion {

   public PitchGridSettingsMigration() {
      super(38L);
   }
}
