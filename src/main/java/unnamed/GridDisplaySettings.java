package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The display settings of a modulator grid, as {@link ModulatorGridDisplaySettings} describes
 * them. A setter records the change, then stores the value and tells the member's listeners; the
 * other writes only store and tell; the listener pairs add and remove a listener of the member; a
 * list tells its attached listeners of each insertion and removal. The members its descriptor
 * reads by id without declaring them are kept among its member values.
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
