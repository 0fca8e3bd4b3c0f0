package unnamed;

/**
 * A setting of a device, as a device-bound action makes it: a model object.
 */
public abstract class DeviceSetting extends com.drarovan.ramona.core.ModelObject {
}
