package unnamed;

/**
 * A model object as the device type descriptors ({@link DeviceTypeInfo}) read and write its members
 * by id: ramona devices hand their copies out under it (AbstractRamonaDevice.asRamonaView), and the
 * mapping descriptors take their requests and knob mappings under it. Its users call no members on it.
 */
public interface DeviceHandle2 {
}
