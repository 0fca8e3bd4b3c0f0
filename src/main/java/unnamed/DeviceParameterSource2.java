/*
 * Marker interface that adds no members to ParameterSource.
 */
package unnamed;

public interface DeviceParameterSource2 extends ParameterSource {}
