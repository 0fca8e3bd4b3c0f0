package unnamed;

/**
 * Marker type for device containers; adds no members.
 */
public interface DeviceContainer extends ContainerBase {
}
