/*
 * Marker interface with no methods, so any class may implement it.
 */
package unnamed;

public interface DeviceController {
}
