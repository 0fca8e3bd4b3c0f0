package unnamed;

/**
 * Base type of {@link DeviceChainMarker}; it declares no members of its own.
 */
public interface DeviceChainMarkerBase {
}
