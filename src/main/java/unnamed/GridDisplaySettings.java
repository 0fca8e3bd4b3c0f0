package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The display settings of a modulator grid, as {@link ModulatorGridDisplaySettings} describes
 * them. It has no members of its own.
 */
public class GridDisplaySettings extends ModelObject {
   private static final GridDisplaySettings INSTANCE = new GridDisplaySettings();

   /**
    * The shared display settings; every call returns the same instance.
    */
   public static GridDisplaySettings getInstance() {
      return INSTANCE;
   }
}
