package unnamed;

import com.drarovan.ramona.core.ModelItem;

/**
 * The device object that AbstractDeviceObject is the base of, described by DeviceObjectType: its
 * copies are DeviceObjects, and each copy stands as the node object, model item and setting the
 * base's copy bridges hand out.
 */
public abstract class DeviceObject extends AbstractDeviceObject implements NodeObject, ModelItem, unnamed.ModelItem, Setting2, ValueObject {
}
