package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object a bool port lies in (AbstractDeviceNode.getRoot, the port's parent), which the
 * port also answers as its parent under the PointFactory type.
 */
public abstract class BoolPortOwner extends ModelObject implements PointFactory {
}
