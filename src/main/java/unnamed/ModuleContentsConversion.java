package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the module contents converter chain (its last step): marks version 1664528710000; its
 * migration changes no object.
 */
public class ModuleContentsConversion extends TimestampConversion {

   public ModuleContentsConversion() {
      super(1664528710000L);
   }
}
