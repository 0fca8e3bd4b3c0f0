package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The value a device definition describes: the descriptor reads and writes its properties by id.
 */
public abstract class DeviceValue extends ModelObject {
}
