/*
 * Marker interface that adds no members to TransposeParameter.
 */
package unnamed;

public interface DeviceMarker extends TransposeParameter
{
}
