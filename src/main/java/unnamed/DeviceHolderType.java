/*
 * An empty interface that declares no members and only names a type.
 */
package unnamed;

public interface DeviceHolderType {
}
