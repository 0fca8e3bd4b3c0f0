package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a device held inside another model object (a mapping's or a program slot's device).
 */
public abstract class ContainedDeviceBase extends ModelObject implements MappingTarget {
}
