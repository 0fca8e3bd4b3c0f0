/*
 * Declares no members; DeviceListNode.getItem casts its stored entries to this type.
 */
package unnamed;

public interface DeviceListEntry {
}
