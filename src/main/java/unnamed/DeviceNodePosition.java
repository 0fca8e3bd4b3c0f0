package unnamed;

/**
 * The position value of a device node that AbstractDeviceNode2 is the base of, described by
 * DeviceNodeDefinition; its copies are DeviceNodePositions.
 */
public abstract class DeviceNodePosition extends AbstractDeviceNode2 {
}
