package unnamed;

/**
 * Base type that {@link DeviceHandle3} extends; it declares no members of its own.
 */
public interface DeviceHandleBase {
}
