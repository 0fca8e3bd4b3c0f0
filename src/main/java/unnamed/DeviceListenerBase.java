package unnamed;

/**
 * Base type of {@link DeviceListener2}; it declares no members of its own.
 */
public interface DeviceListenerBase {
}
