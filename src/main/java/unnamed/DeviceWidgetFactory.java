/*
 * Declares no members, so implementing it gives a type no methods.
 */
package unnamed;

public interface DeviceWidgetFactory {
}
