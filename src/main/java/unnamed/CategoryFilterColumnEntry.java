/*
 * Joins AbstractDeviceBase8 with the ResourceNode and DeviceRef types and adds no members.
 */
package unnamed;

public class CategoryFilterColumnEntry extends AbstractDeviceBase8 implements ResourceNode, DeviceRef {
}
