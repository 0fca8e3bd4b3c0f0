package unnamed;

/**
 * Base type that {@link DeviceMarker2}, {@link DevicePanelMarker}, {@link Marker8}, {@link ParameterMarker}, {@link TargetMarker} extend; it declares no members of its own.
 */
public interface MarkerBase {
}
