package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Model object that holds properties of its own: AbstractEffectBase extends it, and the copies of the
 * modulation mapping rows are handed out as one. Unlike com.drarovan.ramona.core.PropertyNode it is bound
 * to no owner.
 */
public abstract class PropertyNode extends ModelBase {
   
   protected PropertyNode() {
      super();
   }
   
}
