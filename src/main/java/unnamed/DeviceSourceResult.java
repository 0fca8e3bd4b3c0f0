/*
 * An empty interface: it declares no members, so implementing it adds only the type.
 */
package unnamed;

public interface DeviceSourceResult {
}
