/*
 * Declares no members, so it marks a type without adding methods.
 */
package unnamed;

public interface DeviceNodeRef {
}
