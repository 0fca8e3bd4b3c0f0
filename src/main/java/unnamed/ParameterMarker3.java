/*
 * Marker interface that adds no members to DeviceParameterSource.
 */
package unnamed;

public interface ParameterMarker3 extends DeviceParameterSource {
}
