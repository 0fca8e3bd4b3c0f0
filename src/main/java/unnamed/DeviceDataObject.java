package unnamed;

/**
 * The device data model object that AbstractDeviceBase7 is the base of, described by
 * DeviceDataType; its copies are DeviceDataObjects, and each stands as the component, element and
 * node model the base's copy bridges hand out.
 */
public abstract class DeviceDataObject extends AbstractDeviceBase7 implements ComponentModel, ElementModel, NodeModel {
}
