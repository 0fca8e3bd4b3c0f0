package unnamed;

/**
 * Base type that {@link DeviceSource} extends; it declares no members of its own.
 */
public interface DeviceSourceBase {
}
