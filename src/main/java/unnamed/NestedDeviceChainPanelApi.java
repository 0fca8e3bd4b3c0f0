/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package unnamed;

public interface NestedDeviceChainPanelApi {
}
