package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document-related converter chain: marks version 1618512698116; its migration
 * changes no object.
 */
public class LimiterGainComputer extends TimestampConversion {

   public LimiterGainComputer() {
      super(1618512698116L);
   }
}
