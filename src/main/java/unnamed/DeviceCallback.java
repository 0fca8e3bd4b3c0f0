package unnamed;

/**
 * Base type that {@link DeviceHook} extends; it declares no members of its own.
 */
public interface DeviceCallback {
}
