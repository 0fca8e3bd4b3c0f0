package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The root of a module (AbstractModule.getRoot): the model object at the top of a device chain, the
 * chain's root device.
 */
public abstract class ModuleRoot extends ModelObject {
}
