/*
 * Declares no members; DeviceListNode.asSource returns an object of this type.
 */
package unnamed;

public interface DeviceListType {
}
